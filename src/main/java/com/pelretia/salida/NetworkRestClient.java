/*
 * Wraps the Retrofit SalidaApi used across this package and offers blocking calls for fetching a
 * user's buildings and uploading gzipped sample lists. The API and its OkHttp client are built on
 * the first getApi call from the AppSettings API url, client id and client secret. They are then
 * kept in a static field, so every instance shares them. getBaseUrl is read from AppSettings on
 * every call and passed to each endpoint as an argument. All three request methods use execute(),
 * so each one blocks the calling thread.
 */
package com.pelretia.salida;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.AppSettings;
import unnamed.AuthInterceptor;
import unnamed.BuildingTypeToken;
import unnamed.ClientCredentials;
import unnamed.HeaderInterceptor;
import unnamed.Logger2;
import unnamed.RestException;
import unnamed.SampleListTypeToken;

public final class NetworkRestClient {

    /**
     * Static, so it is shared by all instances. Once it is built, later changes to the API url or
     * credentials in AppSettings are not applied, because it is never rebuilt.
     */
    public static SalidaApi api;

    /**
     * Holds the instance returned by getInstance. The constructor is public, so other instances
     * can exist, but they share api.
     */
    public static NetworkRestClient instance;

    /**
     * Assigned only on the instance whose getApi call built the shared api. On any other instance
     * it stays null.
     */
    public OkHttpClient httpClient;

    public final Context context;

    public final String getBaseUrl() {
        return AppSettings.getInstance(context).baseUrl;
    }

    public final SalidaApi getApi() {
        if (api == null) {
            final String BASE_URL = AppSettings.getInstance(context).apiUrl;
            final String CLIENT_ID = AppSettings.getInstance(context).clientId;
            final String CLIENT_SECRET = AppSettings.getInstance(context).clientSecret;
            final ClientCredentials credentials = new ClientCredentials(CLIENT_ID, CLIENT_SECRET);

            OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
            // Interceptors run in the order they are added: authentication first, then logging,
            // then the header interceptor.
            httpClientBuilder.addInterceptor(new AuthInterceptor(credentials));

            // Requests carry credentials, so their headers and bodies are not logged.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            httpClientBuilder.addInterceptor(logging);
            httpClientBuilder.addInterceptor(new HeaderInterceptor(context));

            httpClient = httpClientBuilder.build();
            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient)
                    .build();

            api = retrofit.create(SalidaApi.class);
        }
        return api;
    }

    public static NetworkRestClient getInstance(final Context context) {
        // The first caller's context is kept. Contexts passed by later calls are ignored.
        if (instance == null) {
            instance = new NetworkRestClient(context);
        }
        return instance;
    }

    public NetworkRestClient(final Context context) {
        this.context = context;
    }

    /**
     * Fetches the buildings for user_id and maps the JSON array to BuildingNetEntity objects. Any
     * throwable from the request is printed and leaves result null. A null result and a non-array
     * body both raise RestException with the body text. Malformed array contents raise
     * RestException with the Gson message.
     */
    public final List<BuildingNetEntity> getBuildings(String user_id) {
        Logger2.logError("SLD", "GetBuildings NetworkRestClient");

        final Call<JsonElement> responseCall = getApi().fetchBuildings(getBaseUrl(),user_id);
        JsonElement result = null;

        try {
            Response<JsonElement> response = responseCall.execute();
            result = response.body();
            Logger2.logError("SLD", "Buildings Received " + result);
        } catch (Throwable e) {
            Logger2.logError("SLD", "Exception " );
            e.printStackTrace();
        }


        if (result instanceof JsonArray) {
            try {
                JsonArray buildInfo = result.getAsJsonArray();
                Logger2.logError("SLD", "Result buildings:" + buildInfo);


                if (buildInfo == null) {
                    Logger2.logError("SLD", "Buildings == null");
                    return new ArrayList<BuildingNetEntity>();
                }

                // The anonymous-subclass token carries the full List<BuildingNetEntity> type,
                // which a plain class literal cannot express.
                Type listType = new BuildingListTypeToken().getType();

                final Gson gson = new Gson();

                // An empty JSON array yields an empty list.
                List<BuildingNetEntity> building_list = gson.fromJson(buildInfo, listType);
                Logger2.logError("SLD", "Buildings:" + buildInfo);

                return building_list;
            } catch (JsonSyntaxException e) {
                Logger2.logError("SLD", "Error JsonSyntax" + e.getMessage());
                throw new RestException(e.getMessage());
            }
        } else {

            Logger2.logError("SLD", "Error Result Unexpected " + result);

            throw new RestException(result != null
                    ? "Unexpected result: " + result.toString()
                    : "Unexpected result: null result"
            );
        }
    }

    /**
     * Serializes main_map with the BuildingTypeToken type, gzips the JSON in memory, and posts it
     * as the "samples" part for the building. Returns the parsed response body. If execute throws
     * an IOException, the exception is printed and null is returned.
     */
    public final JsonObject uploadSamples(long building_id, ArrayList main_map) {

        Type type = new BuildingTypeToken().getType();
        final Gson gson = new Gson();
        String jsonstring = gson.toJson(main_map, type);

        byte[] gzipBytes = null;
        if (jsonstring != null) {
            try {
                // The JSON length is only the initial buffer size. The stream grows as needed, and
                // compressed output is usually smaller.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(jsonstring.length());
                GZIPOutputStream gzipOutputStream = null;
                gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                // getBytes() with no argument uses the platform default charset, which is UTF-8 on
                // Android.
                gzipOutputStream.write(jsonstring.getBytes());
                // Closing the gzip stream writes its trailer. toByteArray must come after this, or
                // the gzip data would be cut short.
                gzipOutputStream.close();
                byteArrayOutputStream.close();
                gzipBytes = byteArrayOutputStream.toByteArray();
            } catch (IOException e) {
                gzipBytes = null;
            }
        }

        // The filename is null, so the part is sent without a filename, carrying the raw gzip
        // bytes as octet-stream.
        final MultipartBody.Part samplesPart = MultipartBody.Part.createFormData("samples",
                null,
                RequestBody.create(MediaType.parse("application/octet-stream"), gzipBytes));

        // The long building id is cast to int for the request.
        Call<JsonObject> responseCall = getApi().uploadSamples(getBaseUrl(), (int) building_id, samplesPart);
        JsonObject jsonObject = null;

        try {
            Response<JsonObject> response = responseCall.execute();
            jsonObject = response.body();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }




    /**
     * Encodes like uploadSamples but uses SampleListTypeToken, and sends building_user_id to the
     * keyed endpoint. The response body is read and then discarded; a network failure is thrown.
     */
    public final void postSamples(long building_id, String building_user_id, ArrayList main_map) {

        // The list type comes from SampleListTypeToken here, not from the building token used by
        // uploadSamples.
        Type type = new SampleListTypeToken().getType();
        final Gson gson = new Gson();
        String jsonstring = gson.toJson(main_map, type);

        byte[] gzipBytes = null;
        if (jsonstring != null) {
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(jsonstring.length());
                GZIPOutputStream gzipOutputStream = null;
                gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gzipOutputStream.write(jsonstring.getBytes());
                gzipOutputStream.close();
                byteArrayOutputStream.close();
                gzipBytes = byteArrayOutputStream.toByteArray();
            } catch (IOException e) {
                gzipBytes = null;
            }
        }

        final MultipartBody.Part samplesPart = MultipartBody.Part.createFormData("samples",
                null,
                RequestBody.create(MediaType.parse("application/octet-stream"), gzipBytes));

        // Same multipart part as uploadSamples, with building_user_id added and the building id
        // cast to int.
        Call<JsonObject> responseCall = getApi().uploadSamplesWithKey(getBaseUrl(), (int) building_id, building_user_id, samplesPart);
        JsonObject jsonObject = null;

        try {
            Response<JsonObject> response = responseCall.execute();
            jsonObject = response.body();
        } catch (IOException e) {
            // The caller learns that the samples were not sent.
            throw new RestException(e.getMessage());
        }

    }
}
