package es.midetec.flame.sdk.wificonnector;

import android.text.TextUtils;

/** Argument and state checks of the SDK. */
final class Checks {

    static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    static void checkRequired(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }
}
