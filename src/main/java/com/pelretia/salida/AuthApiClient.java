package com.pelretia.salida;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import unnamed.RestException;

/** The Salida server's API as the SDK's tasks call it, signed by NetworkRestClient's interceptors. */
public final class AuthApiClient {
    public final NetworkRestClient restClient;

    public AuthApiClient(NetworkRestClient restClient) {
        this.restClient = restClient;
    }

    public final SalidaApi getService() {
        return restClient.getApi();
    }

    public final String urlBase() {
        return restClient.getBaseUrl();
    }

    /** The zone the wifi samples (taken in the building the timestamp argument names) were heard in. */
    public final JsonObject getZone(long timestamp, ArrayList samples) throws IOException {
        Response<JsonObject> response = getService().fetchZone(urlBase(), timestamp, samples).execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new RestException("Zone request failed: " + response.code());
        }
        return response.body();
    }
}
