/*
 * Builds a Retrofit client from the given base URL and OkHttp client, decoding JSON with Gson, and
 * stores the created ApiService in a static field.
 */
package unnamed;

import com.pelretia.common.ApiService;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient2 {

    /**
     * Overwritten by each constructor call, so every reader sees the service from the most recent
     * construction.
     */
    public static ApiService service;

    public ApiClient2(String baseUrl, OkHttpClient okHttpClient) {
        service = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).client(okHttpClient).build().create(ApiService.class );
    }
}
