/*
 * Holds the SDK session settings decoded from a Base64 user-data string, together with a remote
 * configuration stored as JSON. getInstance creates a single shared instance; that constructor
 * initialises DBFlow and then applies any user data saved in the salida_prefs preferences.
 * applyUserData decodes and validates the string, fills in a cached user id when needed, formats
 * the user agent, and only then stores the string and updates the fields. saveRemoteConfig
 * persists the JSON and can apply a user_id it contains; getRemoteConfig loads the stored JSON
 * lazily, and clear removes the stored data and drops the shared instance.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelretia.salida.NetworkRestClient;
import com.pelretia.salida.Salida;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.SalidaGeneratedDatabaseHolder;

import java.io.UnsupportedEncodingException;
import java.util.IllegalFormatException;
import java.util.Locale;

public final class SalidaConfig {

    public String userAgent;
    public String sessionKey;
    public String sessionToken;
    public String cachedUserId;
    public String encodedUserData;
    public Context context;
    public RemoteConfig remoteConfig;
    public NetworkRestClient settings;

    /**
     * Written by getInstance and cleared by clear; getInstance is not synchronised.
     */
    public static SalidaConfig instance;

    public SalidaConfig(Context context) {
        // DBFlow is initialised before any stored data is read. Only this constructor does it, not
        // the two-argument one.
        FlowManager.init(new FlowConfig.Builder(context)
                .addDatabaseHolder(SalidaGeneratedDatabaseHolder.class)
                .build()
        );

        this.context = context;
        String encodedUserData = null;
        if (this.context != null) {
            encodedUserData = this.context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).getString("fdasfdasgahgsa", null);
        }
        // The result is ignored: when no data is stored or it fails to parse, the fields simply
        // stay null.
        applyUserData(encodedUserData);
    }

    /**
     * Pairs a Context with a NetworkRestClient, for the uploads that reach the server through it.
     */
    public SalidaConfig(Context context2, NetworkRestClient networkRestClient) {
        this.context = context2;
        this.settings = networkRestClient;
    }

    public static void clear() {
        if (instance != null) {
            // The stored user data is removed through CacheStore.getPreferences, the same store
            // that applyUserData writes to. The session fields are cleared and, because instance
            // becomes null, the next getInstance builds a new object.
            CacheStore.getPreferences(instance.context).edit().remove("fdasfdasgahgsa").apply();

            instance.context = null;
            instance.cachedUserId = null;
            instance.userAgent = null;
            instance.sessionKey = null;
            instance.sessionToken = null;
            instance = null;
        }
    }

    public final boolean saveRemoteConfig(JsonObject jsonConfig) {
        try {
            this.context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).edit().putString(
                    "sdk_config", jsonConfig.toString()
            ).apply();
            Logger2.logDebug("SLD-Config", "Remote config saved into shared prefs");
            this.remoteConfig = new RemoteConfig(jsonConfig);
            Logger2.logDebug("SLD-Config", this.remoteConfig.toString());

            if (jsonConfig.has("user_id")) {
                Logger2.logDebug("SLD-Config", "Config has User ID, save it and reset Rest Client");
                // Only a user_id that applyUserData accepts clears the static
                // NetworkRestClient.api; a rejected id leaves that field untouched and only logs a
                // warning.
                if (this.applyUserData(jsonConfig.get("user_id").getAsString())) {
                    NetworkRestClient.api = null;
                } else Logger2.logWarning("SLD-Config", "UserId returned false, maybe there is an error in UserId?");
            }
        } catch (IllegalStateException e) {
            // IllegalStateException, which a non-primitive user_id can raise in getAsString, is
            // the only exception caught here. It makes the call return false after the config has
            // already been written to preferences.
            Logger2.log(Logger2.LogRecord.Level2.E, "SLD-Config", "Error parsing configuration: ", e);
            return false;
        }

        // The in-memory config is cleared before returning, so the next getRemoteConfig call
        // rebuilds it from the saved sdk_config string.
        remoteConfig = null;
        return true;
    }

    public final boolean applyUserData(String userData) {
        if (userData == null) return false;

        byte[] base64EncodedUserData;
        try {
            base64EncodedUserData = Base64.decode(userData, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Logger2.logWarning("SLD-UserData", "UserId malformed");
            return false;
        }
        String decodedString;
        try {
            decodedString = new String(base64EncodedUserData, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            decodedString = null;
        }

        SalidaUserData parsed;
        if (decodedString != null) {
            String[] dataParts = decodedString.split("::");

            // The decoded string must split on "::" into exactly 12 parts; any other count is
            // rejected as malformed.
            if (dataParts.length == 12) {
                // The first parts hold the positions of the values, counted from index 6
                int uidPosition = partPosition(dataParts, 0);
                int userAgentPosition = partPosition(dataParts, 1);
                int unusedPosition = partPosition(dataParts, 2);
                int sessionKeyPosition = partPosition(dataParts, 3);
                int sessionTokenPosition = partPosition(dataParts, 4);
                // All five positions must be valid, including the one for part 2, even though that
                // part's value is not put into SalidaUserData.
                if (uidPosition >= 0 && userAgentPosition >= 0 && unusedPosition >= 0
                        && sessionKeyPosition >= 0 && sessionTokenPosition >= 0) {
                    String uid = dataParts[uidPosition];
                    String userAgentFormat = dataParts[userAgentPosition];
                    String unusedPart = dataParts[unusedPosition];
                    String sessionKeyPart = dataParts[sessionKeyPosition];
                    String sessionTokenPart = dataParts[sessionTokenPosition];
                    // An empty user id is stored as null
                    parsed = new SalidaUserData(uid.equals("") ? null : uid, userAgentFormat, sessionKeyPart, sessionTokenPart);
                } else {
                    Logger2.logWarning("SLD-UserData", "UserId malformed");
                    parsed = null;
                }
            } else {
                Logger2.logWarning("SLD-UserData", "UserId malformed");
                parsed = null;
            }
        } else {
            parsed = null;
        }

        if (parsed == null) return false;
        // Data without a user id is accepted only when an earlier call has already set
        // cachedUserId.
        if (parsed.userId == null && cachedUserId == null) return false;

        // The stored string is rebuilt with the cached id written into the user-id slot, using the
        // same offset of 6, then re-encoded in Base64. That rebuilt string is what gets saved
        // below, so the stored data always carries an id.
        if (parsed.userId == null && cachedUserId != null) {
            parsed.userId = cachedUserId;
            byte[] encodedBytes = Base64.decode(userData, Base64.DEFAULT);
            String dataString;
            try {
                dataString = new String(encodedBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                dataString = null;
            }

            if (dataString != null) {
                String[] dataParts = dataString.split("::");
                int uidPosition = Integer.parseInt(dataParts[0]);
                dataParts[uidPosition + 6] = cachedUserId;

                StringBuilder builder = new StringBuilder();
                boolean first = true;
                for (String str : dataParts) {
                    if (first) {
                        first = false;
                    } else {
                        builder.append("::");
                    }
                    builder.append(str);
                }

                dataString = builder.toString();
            }

            byte[] finalBytes = Base64.encode(dataString.getBytes(), Base64.DEFAULT);
            try {
                userData = new String(finalBytes, "UTF-8");
            } catch (UnsupportedEncodingException k) {
                k.printStackTrace();
                userData = null;
            }
        }

        Locale locale = Locale.getDefault();
        String versionName = null;
        try {
            versionName = this.context.getPackageManager()
                    .getPackageInfo(this.context.getPackageName(), PackageManager.GET_PERMISSIONS).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String formattedUserAgent;
        try {
            // The user-agent part is a format string that receives the app's versionName and the
            // SDK version in that order. A format that does not match these arguments returns
            // false before anything is stored.
            formattedUserAgent = String.format(locale, parsed.userAgent, versionName, Salida.getSdkVersion());
        } catch (IllegalFormatException e) {
            Logger2.logWarning("SLD-UserData", "UserId malformed");
            return false;
        }
        // Nothing is saved or assigned until every check above has passed, so a rejected string
        // leaves the previous state intact.
        CacheStore.getPreferences(this.context).edit().putString("fdasfdasgahgsa", userData).apply();
        this.encodedUserData = userData;
        this.cachedUserId = parsed.userId;
        this.userAgent = formattedUserAgent;
        this.sessionKey = parsed.sessionKey;
        this.sessionToken = parsed.sessionToken;

        return true;
    }

    private static int partPosition(String[] dataParts, int index) {
        try {
            int position = Integer.parseInt(dataParts[index]) + 6;
            // Returns -1 for a non-numeric value or for a position outside the parts array.
            return position >= 0 && position < dataParts.length ? position : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public final RemoteConfig getRemoteConfig() {
        if (remoteConfig == null) {
            String stringConfig = this.context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).getString("sdk_config", null);
            // With no stored config, RemoteConfig is constructed from null. Invalid stored JSON is
            // not caught here, so parse errors reach the caller.
            remoteConfig = new RemoteConfig(stringConfig != null ? new JsonParser().parse(stringConfig).getAsJsonObject() : null);
        }

        return remoteConfig;
    }

    public static SalidaConfig getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used; later calls return the existing instance
            // regardless of the context they pass.
            instance = new SalidaConfig(context);
        }

        return instance;
    }

    public final int getSessionTimeout() {
        // Falls back to 7200000 when the remote config has no tracking-session timeout.
        return getRemoteConfig().trackingSession.timeout != null ? getRemoteConfig().trackingSession.timeout.intValue() : 7200000;
    }

    public final boolean isZipCodeModeEnabled() {
        // A missing flag counts as disabled.
        return getRemoteConfig().useZipCodeMode != null ? getRemoteConfig().useZipCodeMode.booleanValue() : false;
    }
}
