package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelretia.common.ZenrezoUser;

/**
 * Marks whose session the SDK holds: the logged-in user's email is stored (USER_EMAIL) in the
 * common preferences, where setUser compares it.
 */
public final class LicenseManager {
    public final Context context;
    public final SharedPreferences userStore;

    public LicenseManager(Context context) {
        this.context = context;
        this.userStore = context.getSharedPreferences("COMMON_DATA", Context.MODE_PRIVATE);
    }

    public final void startSession(ZenrezoUser user) {
        userStore.edit().putString("USER_EMAIL", user.getEmail()).commit();
    }
}
