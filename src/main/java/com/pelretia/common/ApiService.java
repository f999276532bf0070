package com.pelretia.common;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The common SDK's server (SERVER_URL): the SCP, the profile and licence of this app's SDK
 * modules. Requests carry the app's Basic credentials (AuthHeaderInterceptor).
 */
public interface ApiService {
    @GET("scp")
    Call<EntitySCP> fetchScp();
}
