package unnamed;

import io.reactivex.functions.Function;

public final class Preconditions {
    public static final IdentityFunction IDENTITY = new IdentityFunction();

    /**
     * Null-safe: two nulls are equal, and a single null is not.
     */
    public static boolean equal(Object a, Object b) {
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }

    public static void checkNotNull(Object arg, String errMsg) {
        if (arg == null) {
            throw new NullPointerException(errMsg);
        }
    }

    /**
     * Zero counts as invalid; the message names the parameter and its value.
     */
    public static void checkPositive(int param, String param2) {
        if (param <= 0)
            throw new IllegalArgumentException(param2 + " > 0 required but it was " + param);
    }

    public static void checkPositive(long param, String param2) {
        if (param <= 0)
            throw new IllegalArgumentException(param2 + " > 0 required but it was " + param);
    }

    public static final class IdentityFunction implements Function<Object, Object> {
        @Override
        public Object apply(Object value) {
            return value;
        }
    }
}
