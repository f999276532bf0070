/*
 * Turns the outcome of one HTTP request into an APIModelAPIResponse and passes it to the stored
 * listener, calling it once from either onFailure or onSuccess. onSuccess decides by status code:
 * 200 and 201 parse the body as APIModelOkResponse, and 401 becomes "Unauthorized". Any other
 * status that reaches it parses an APIModelKoResponse to build an error text. onRetry only logs.
 */
package es.midetec.flame.sdk.wificonnector;

import android.util.Log;

import com.google.gson.Gson;

import java.util.Locale;

import cz.msebera.android.httpclient.Header;

/**
 * Class handling the response from the API. This class notifies the provided listener thru the
 * {@link OnAPIResponseReceivedListener} interface.
 */
public final class ApiResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    public final OnAPIResponseReceivedListener listener;

    /**
     * Creates a new instance of the ApiResponseHandler class.
     *
     * @param listener Interface used to notify the caller of the answer
     */
    public ApiResponseHandler(OnAPIResponseReceivedListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The throwable's message becomes response.error, and no data is set.
        Logger.info(String.format("[API client] error doing request: %s", error.getMessage()), Log.getStackTraceString(error));
        APIModelAPIResponse response = new APIModelAPIResponse();
        response.success = false;
        response.error = error.getMessage();
        listener.onResponseReceived(response);
    }

    @Override
    public void onRetry(int retryNo) {
        Logger.info(String.format(Locale.US, "[API client] retrying request, retry: %d", retryNo));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        APIModelAPIResponse response = new APIModelAPIResponse();

        // Wrapping the status in an Object array passes it as the single format argument for %d.
        Object[] params = new Object[] {
                statusCode
        };
        Logger.info(String.format(Locale.US, "[API client] received response, status: %d", params));

        Gson gson;
        if (statusCode == 200 || statusCode == 201) {
            response.success = true;
            gson = new Gson();
            // The bytes are decoded with the platform default charset before Gson reads them.
            response.data = gson.fromJson(new String(responseBody), APIModelOkResponse.class);
        } else {
            // 401 is checked before any parsing, so its body is ignored.
            if (statusCode == 401) {
                response.success = false;
                response.error = "Unauthorized";
            } else {
                gson = new Gson();

                // A null body skips parsing; e.g. status 204 with no body yields "Unknown. Status:
                // 204. Error: null".
                APIModelKoResponse koResponse = responseBody == null ? null : gson.fromJson(new String(responseBody), APIModelKoResponse.class);

                response.success = false;
                response.error = String.format(Locale.US, "Unknown. Status: %d. Error: %s", statusCode, koResponse == null ? null : koResponse.error);
            }
        }

        listener.onResponseReceived(response);
    }
}
