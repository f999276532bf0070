package es.midetec.flame.sdk.wificonnector;

/**
 * Callback that sendTest hands straight to fetchRadiusUsers.
 */
public interface OnAPIResponseReceivedListener {
    /**
     * Occurs when the API Response is obtained
     * @param response Response from API
     */
    void onResponseReceived(APIModelAPIResponse response);
}
