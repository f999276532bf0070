/*
 * Keeps the user's email and a Gson JSON copy of the ZenrezoUser in SharedPreferences, under
 * USER_EMAIL and USER_DATA.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelretia.common.ZenrezoUser;

public final class UserStore {
    public final SharedPreferences prefs;
    public final Gson gson;

    public UserStore(SharedPreferences sharedPreferences, Gson gson) {
        this.prefs=sharedPreferences;
        this.gson = gson;
    }

    public final void saveEmail(String newEmail){
        // commit writes synchronously on the calling thread, unlike apply in saveUser, which
        // returns before the disk write.
        prefs.edit().putString("USER_EMAIL", newEmail).commit();
    }

    public final void saveUser(ZenrezoUser newUser){
        String newUserString = this.gson.toJson(newUser, ZenrezoUser.class);
        SharedPreferences prefs = this.prefs;
        prefs.edit().putString("USER_DATA", newUserString).apply();
    }

    public final ZenrezoUser getUser(){
        ZenrezoUser newUser = null;
        // Returns null when USER_DATA was never saved; otherwise the stored JSON is read again and
        // parsed into a ZenrezoUser.
        if (this.prefs.getString("USER_DATA", null) != null) {

            SharedPreferences prefs = this.prefs;
            String newUserString=prefs.getString("USER_DATA", null);

            newUser = (ZenrezoUser)this.gson.fromJson(newUserString, ZenrezoUser.class);

        }
        return newUser;
    }


}
