package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelretia.common.Zenrezo;

/**
 * The in/out SDK's settings: the module configuration the SCP hands to the "salida" service (client
 * credentials, service path, in/out tuning under "in_out", tracking intervals under "location"), the user
 * id the common SDK encodes for it, and the server, which is the endpoint of the SCP. Kept in
 * "salida_prefs" so a later start reads them.
 */
public final class AppSettings {
    public static AppSettings instance;
    public final Context context;
    public String apiUrl;
    public String baseUrl;
    public String clientId;
    public String clientSecret;
    public String token;
    public String salt;
    private Config config;

    public AppSettings(Context context) {
        this.context = context;
        String params = context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).getString("sdk_params", null);
        if (params != null) {
            read(new JsonParser().parse(params).getAsJsonObject());
        }
        token = context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).getString("sdk_token", null);
    }

    public static AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context.getApplicationContext());
        }
        return instance;
    }

    private void read(JsonObject params) {
        clientId = params.has("client_id") ? params.get("client_id").getAsString() : null;
        clientSecret = params.has("client_secret") ? params.get("client_secret").getAsString() : null;
        baseUrl = params.has("base_url") ? params.get("base_url").getAsString() : "v1";
        salt = params.has("salt") ? params.get("salt").getAsString() : "";
        apiUrl = params.has("api_url") ? params.get("api_url").getAsString() : null;
        config = new Gson().fromJson(params, Config.class);
    }

    /**
     * Takes the module configuration (JSON) if it names the client credentials; the server is the
     * SCP endpoint unless the configuration names one. Returns false, keeping nothing, otherwise.
     */
    public final boolean checkParams(String params) {
        JsonObject json;
        try {
            json = params == null ? null : new JsonParser().parse(params).getAsJsonObject();
        } catch (RuntimeException e) {
            return false;
        }
        if (json == null || !json.has("client_id") || !json.has("client_secret")) {
            return false;
        }
        if (!json.has("api_url") && Zenrezo.scpManager != null && Zenrezo.scpManager.scp != null) {
            json.addProperty("api_url", Zenrezo.scpManager.scp.getEndpoint());
        }
        if (!json.has("api_url")) {
            return false;
        }
        read(json);
        context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).edit().putString("sdk_params", json.toString()).apply();
        return true;
    }

    public final void setToken(String token) {
        this.token = token;
        context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).edit().putString("sdk_token", token).apply();
    }

    public final Config getConfig() {
        if (config == null) {
            config = new Config();
        }
        return config;
    }

    public final boolean useZipCodeMode() {
        return SalidaConfig.getInstance(context).isZipCodeModeEnabled();
    }

    /** How long after a session ends it is rejoined rather than a new one started (ms; remote config tracking_session). */
    public final long joinTimeLimit() {
        Integer limit = SalidaConfig.getInstance(context).getRemoteConfig().trackingSession.joinLimitTime;
        return limit != null ? limit : 300000L;
    }
}
