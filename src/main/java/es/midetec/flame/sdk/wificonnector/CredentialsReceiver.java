/*
 * Stores Wi-Fi credentials from a successful API response in WifiConnector and announces them
 * through WifiConnector.broadcastStatus; a failed response is only logged as an error.
 */
package es.midetec.flame.sdk.wificonnector;

/**
 * Class used to receive the result when calling the api (via {@link ApiClient}) to get Wifi
 * credentials.
 */
public final class CredentialsReceiver implements OnAPIResponseReceivedListener {

    @Override
    public void onResponseReceived(APIModelAPIResponse response) {
        if (response.success) {
            String user = response.data.user;
            String pass = response.data.pass;
            WifiConnector.Credentials credentials = new WifiConnector.Credentials();
            // The new object is published before its fields are filled, but broadcastStatus runs
            // only after both fields are set.
            WifiConnector.credentials = credentials;
            credentials.user = user;
            credentials.password = pass;
            WifiConnector.broadcastStatus();
            String message = String.format("[API Receiver] User credentials obtained: %s", response.data.user);
            // Only the user name is logged, at level 2, and only when Logger.level allows that
            // level.
            synchronized (Logger.class) {
                if (Logger.level >= 2) {
                    Logger.log(2, message, null);
                }
            }
        } else {
            Logger.error(String.format("[API Receiver] Error obtaining user credentials: %s", response.error));
        }
    }
}
