package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelretia.common.ZenrezoUser;

/** The process-wide store of the common SDK (COMMON_DATA): the SCP, its modules and the user. */
public final class CommonDataStore extends ScpStorage {
    public static CommonDataStore instance;

    public CommonDataStore(SharedPreferences prefs, Gson gson) {
        super(prefs, gson);
    }

    /** The stored user (USER_DATA), or an empty one, whose token is null. */
    public final ZenrezoUser getSession() {
        String json = prefs.getString("USER_DATA", null);
        ZenrezoUser user = json == null ? null : gson.fromJson(json, ZenrezoUser.class);
        return user == null ? new ZenrezoUser() : user;
    }
}
