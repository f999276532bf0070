package es.midetec.flame.sdk.wificonnector;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import unnamed.c0;
import unnamed.dx0;
import unnamed.hg2;
import unnamed.ja;
import unnamed.qw0;
import unnamed.zw0;

/**
 * Client used to perform calls to the API
 */
public final class ApiClient {

    public final Context context;
    public final ja httpClient;
    public final String baseUrl;

    /**
     * Create a new instance of the ApiClient class.
     *
     * @param context Application context
     */
    public ApiClient(Context context, String baseUrl, String apiKey) {
        this.context = context;

        if (baseUrl.endsWith("/")) {
            this.baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        } else {
            this.baseUrl = baseUrl;
        }

        httpClient = new ja();

        //Connection and socket timeouts
        httpClient.e = 5000;
        c0 client = httpClient.a;
        zw0 connectionParams = client.y();
        long connectTimeout = httpClient.e;
        dx0.y(connectionParams, "HTTP parameters");
        connectionParams.d(connectTimeout);
        connectionParams.e(httpClient.e, "http.connection.timeout");
        httpClient.f = 10000;
        zw0 socketParams = client.y();
        int socketTimeout = httpClient.f;
        dx0.y(socketParams, "HTTP parameters");
        socketParams.e(socketTimeout, "http.socket.timeout");

        //Retry
        hg2 retryHandler = new hg2(0, 2000);
        synchronized (client) {
            client.s = retryHandler;
        }

        httpClient.d.put("X-Requested-With", "XMLHttpRequest");
        httpClient.d.put("Cache-Control", "no-cache");

        String header = String.format("ApiKey %s", apiKey);

        httpClient.d.put("Authorization", header);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));

        Logger2.info("[API client] created");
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
        Objects.requireNonNull(listener, "Handler is required");

        if (!WifiHelper.hasInternet()) {
            APIModelAPIResponse response = new APIModelAPIResponse();
            response.success = false;
            response.error = "Not connected to internet";
            new ListenerTask(listener).execute(response);
            return;
        }

        ApiResponseHandler handler = new ApiResponseHandler(listener);

        Logger2.info(String.format(Locale.US, "[API client] doing request: [Organization: %S] { identifier:\"%s\" }",
                organization, identifier));

        JsonRequestParams requestParams = new JsonRequestParams();
        requestParams.put("identifier", identifier);
        qw0 entity = requestParams.getEntity(handler);

        try {
            httpClient.b(context, String.format("%s%s", baseUrl, String.format("/organizations/%s/radius/users", organization)), entity, handler);
        } catch (Exception e) {
            Logger2.info(String.format("[API Client] error performing request. Error: %s", e.getMessage()), Log.getStackTraceString(e));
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
                Thread.sleep(150);
            } catch (InterruptedException e) {
                Logger2.info("[API client] error changing thread", Log.getStackTraceString(e));
            }
            return apiResponses[0];
        }

        @Override
        public void onPostExecute(APIModelAPIResponse apiResponse) {
            super.onPostExecute(apiResponse);
            listener.onResponseReceived(apiResponse);
        }
    }
}
