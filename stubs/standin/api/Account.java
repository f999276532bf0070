/*
 * Stand-in for the centre's API server (part of standin.api, see ApiServer): one user account as
 * the stand-in keeps it while it runs (credentials, profile fields sent by /v1/user/set, children,
 * read marks, coupon exchanges, uploaded images).
 */
package standin.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Account {
    public final long id;
    public final String email;
    /** The loyalty card code shown as QR. */
    public final String code;
    public volatile String password;
    /** Set by a password reset: /v1/user/exists answers 418 until the password is changed. */
    public volatile boolean mustRenewPassword;
    public volatile int cid;
    /** "password", "google" or "facebook": how the account was created. */
    public final String origin;
    /** The UserResponse fields other than id, email and code, as the app last sent them. */
    public final JsonObject profile = new JsonObject();
    /** The other fields sent with /v1/user/set: device data (os, os_version, phone_model...), push token. */
    public final Map<String, String> device = new LinkedHashMap<>();
    public final List<Long> campaignIds = new ArrayList<>();
    public final List<String> userTypeCodes = new ArrayList<>();
    /** ChildResponse objects, in the order they were registered. */
    public final JsonArray children = new JsonArray();
    public final Set<Long> readProposals = new LinkedHashSet<>();
    /** Proposal id to the dates (DateSerializer format) this user exchanged its coupon. */
    public final Map<Long, List<String>> couponExchanges = new LinkedHashMap<>();
    /** URLs of the images this user uploaded through /v1/images. */
    public final List<String> images = new ArrayList<>();

    Account(long id, String email, String password, int cid, String origin) {
        this.id = id;
        this.email = email;
        this.password = password;
        this.cid = cid;
        this.origin = origin;
        this.code = String.format("ZU%08d", id);
        profile.addProperty("accepted_gdpr_disclaimer", false);
        profile.addProperty("eula", false);
        profile.addProperty("email_notifications", false);
        profile.addProperty("accepted_location_for_offers", false);
        profile.addProperty("accepted_location_for_analysis", false);
    }

    /** A profile field as text, or null when unset or empty. */
    public String field(String key) {
        if (!profile.has(key) || profile.get(key).isJsonNull()) {
            return null;
        }
        String value = profile.get(key).getAsString();
        return value.isEmpty() ? null : value;
    }
}
