package unnamed;

/**
 * Shared markers and small checks of the library pieces here.
 */
public final class StateSentinels {
    /** Markers the lock-free list and the resumable job compare results against by identity. */
    public static final Object REMOVED = new Marker("REMOVED");
    public static final Object SUCCESS = new Marker("SUCCESS");
    public static final Object FAILURE = new Marker("FAILURE");
    public static final Object RETRY = new Marker("RETRY");

    private StateSentinels() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkWithMessage(Object message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** True for the AssertionError some Android versions throw when closing a socket whose getsockname fails. */
    public static boolean isIgnorableError(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }

    private static final class Marker {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
