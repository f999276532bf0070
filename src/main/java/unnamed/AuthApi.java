package unnamed;

import com.google.android.gms.auth.api.Auth;

/** The auth APIs the auth client looks up in its optional API settings (the served Auth's). */
public final class AuthApi {
    public static final Object PROXY_API = Auth.PROXY_API;

    private AuthApi() {
    }
}
