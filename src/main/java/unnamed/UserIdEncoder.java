package unnamed;

import android.util.Base64;

/** The user id a service receives: the session token, the service id and the SCP endpoint, joined and Base64-encoded. */
public final class UserIdEncoder {
    public final String encode(String token, String serviceId, String endpoint) {
        String joined = token + ":" + serviceId + ":" + endpoint;
        return Base64.encodeToString(joined.getBytes(), Base64.NO_WRAP);
    }
}
