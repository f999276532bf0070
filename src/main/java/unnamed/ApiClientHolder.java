package unnamed;

import com.pelretia.salida.AuthApiClient;

/** Hands the SDK's tasks the authenticated client of the Salida server. */
public final class ApiClientHolder {
    public final AuthApiClient api;

    public ApiClientHolder(AuthApiClient api) {
        this.api = api;
    }
}
