/*
 * Sends authenticated JSON requests to a remote API and hands each result to an
 * OnAPIResponseReceivedListener as an APIModelAPIResponse. The constructor prepares one
 * AsyncHttpClient with fixed timeouts, no retries and headers that go with every request.
 * fetchRadiusUsers first asks WifiHelper.hasInternet, so WifiHelper must be initialised before it
 * is called. When offline, it builds a failure locally and delivers it through ListenerTask.
 * Otherwise it posts to the organisation's radius users path, and ApiResponseHandler turns the
 * HTTP outcome into the listener call.
 */
package es.midetec.flame.sdk.wificonnector;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import com.loopj.android.http.AsyncHttpClient;

import cz.msebera.android.httpclient.HttpEntity;

/**
 * Client used to perform calls to the API
 */
public final class ApiClient {

    public final Context context;
    public final AsyncHttpClient httpClient;
    public final String baseUrl;

    /**
     * Create a new instance of the ApiClient class.
     *
     * @param context Application context
     */
    public ApiClient(Context context, String baseUrl, String apiKey) {
        this.context = context;

        // Only one trailing slash is removed, so the path appended in fetchRadiusUsers does not
        // produce a double slash; e.g. "host/api/" becomes "host/api".
        if (baseUrl.endsWith("/")) {
            this.baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        } else {
            this.baseUrl = baseUrl;
        }

        httpClient = new AsyncHttpClient();

        //Connection and socket timeouts
        httpClient.setConnectTimeout(5000);
        // Times are in milliseconds: 5 s to connect and 10 s to wait for a response; the next call
        // allows zero retries.
        httpClient.setResponseTimeout(10000);

        //Retry
        httpClient.setMaxRetriesAndTimeout(0, 2000);

        // Headers added here are sent with every request this client makes.
        httpClient.addHeader("X-Requested-With", "XMLHttpRequest");
        httpClient.addHeader("Cache-Control", "no-cache");

        // The key goes into the Authorization header as "ApiKey <key>".
        String header = String.format("ApiKey %s", apiKey);

        httpClient.addHeader("Authorization", header);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        Logger.info("[API client] created");
    }

    /**
     * Performs an API call to obtain the radius user of the identifier within the organization
     *
     * @param identifier Identifier of the user
     * @param organization Organization name where the user belongs
     * @param listener Interface used to handle answers
     */
    public void fetchRadiusUsers(String identifier, String organization,
                          OnAPIResponseReceivedListener listener) {
        // A null listener fails here, before the network check, because both the offline and the
        // online path must call it.
        Objects.requireNonNull(listener, "Handler is required");

        // With no Wi-Fi or cellular transport, no request is made; the failure still arrives
        // asynchronously, after ListenerTask's delay, as a network answer would.
        if (!WifiHelper.hasInternet()) {
            APIModelAPIResponse response = new APIModelAPIResponse();
            response.success = false;
            response.error = "Not connected to internet";
            new ListenerTask(listener).execute(response);
            return;
        }

        ApiResponseHandler handler = new ApiResponseHandler(listener);

        Logger.info(String.format(Locale.US, "[API client] doing request: [Organization: %S] { identifier:\"%s\" }",
                organization, identifier));

        JsonRequestParams requestParams = new JsonRequestParams();
        requestParams.put("identifier", identifier);
        // The body becomes a JSON object with the single field identifier, encoded as UTF-8.
        HttpEntity entity = requestParams.getEntity(handler);

        try {
            // For baseUrl "host/api" and organization "acme", the target is
            // "host/api/organizations/acme/radius/users"; organization is inserted as given.
            httpClient.post(context, String.format("%s%s", baseUrl, String.format("/organizations/%s/radius/users", organization)), entity, null, handler);
        } catch (Exception e) {
            // An exception while sending is only logged, and the listener gets no response in that
            // case.
            Logger.info(String.format("[API Client] error performing request. Error: %s", e.getMessage()), Log.getStackTraceString(e));
        }
    }

    /**
     * Class used to notify listeners asynchronously. The task sleeps 150 millis before
     * delivering the response.
     */
    public static final class ListenerTask extends AsyncTask<APIModelAPIResponse, Integer, APIModelAPIResponse> {

        public final OnAPIResponseReceivedListener listener;

        public ListenerTask(OnAPIResponseReceivedListener listener) {
            this.listener = listener;
        }

        @Override
        public APIModelAPIResponse doInBackground(APIModelAPIResponse... apiResponses) {
            try {
                // The sleep runs on the background thread; an interruption is logged and the
                // response is still delivered.
                Thread.sleep(150);
            } catch (InterruptedException e) {
                Logger.info("[API client] error changing thread", Log.getStackTraceString(e));
            }
            // Only the first argument is used, and fetchRadiusUsers passes exactly one response.
            return apiResponses[0];
        }

        @Override
        public void onPostExecute(APIModelAPIResponse apiResponse) {
            super.onPostExecute(apiResponse);
            // onPostExecute runs on the main thread, so the listener is called there.
            listener.onResponseReceived(apiResponse);
        }
    }
}
