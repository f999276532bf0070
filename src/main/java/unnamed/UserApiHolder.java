package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The user endpoints of the common SDK's server. Each construction replaces the shared service,
 * so the last one built wins (as ApiClient2 does for the SCP).
 */
public class UserApiHolder {
    public static UserApi service;

    public UserApiHolder(String baseUrl, OkHttpClient okHttpClient) {
        service = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient).build().create(UserApi.class);
    }
}
