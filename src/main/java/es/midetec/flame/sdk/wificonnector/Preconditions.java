package es.midetec.flame.sdk.wificonnector;

/** State checks of WifiHelper. */
final class Preconditions {

    static void checkState(boolean expression, String message) {
        Checks.checkState(expression, message);
    }
}
