package unnamed;

import android.os.Handler;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' argument and state checks (com.google.android.gms.common.internal.Preconditions, which is final). */
public class Preconditions3 {
    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static String checkNotEmpty(String value, Object message) {
        return Preconditions.checkNotEmpty(value, message);
    }

    public static void checkState(boolean expression) {
        Preconditions.checkState(expression);
    }

    public static void checkState(boolean expression, Object message) {
        Preconditions.checkState(expression, message);
    }

    public static void checkHandlerThread(Handler handler) {
        Preconditions.checkHandlerThread(handler);
    }

    public static void checkMainThread(String message) {
        Preconditions.checkMainThread(message);
    }
}
