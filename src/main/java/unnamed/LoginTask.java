/*
 * Logs the stored user in and reports the outcome to a shared SessionValidationTask. run skips the
 * network and activates the session with the stored user when the last recorded login is under 12
 * hours old or no network is connected. Otherwise it calls the login endpoint synchronously. On
 * success it saves the returned token, records the login time in preferences and activates the
 * session. On an HTTP error or IOException it deactivates the session, removes the stored email
 * and reports the message. The session and user fields are set outside the constructor and must be
 * assigned before run.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.google.gson.JsonObject;
import com.pelretia.common.ZenrezoUser;
import com.pelretia.common.SessionValidationTask;

import java.io.IOException;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Response;

public final class LoginTask extends BaseTask {
    public SessionValidationTask session;
    public ZenrezoUser user;
    public final ApiClient apiClient;
    public final UserStore userStore;

    @Override
    public final void run() {
        // -1 means no login time has been recorded.
        final long lastDone = userStore.prefs.getLong("LAST_LOGIN_DONE", -1);
        // a login done within the last 12 hours is reused
        if (lastDone != -1 && System.currentTimeMillis() - lastDone < 43200000) {
            applyLoggedInUser();
            return;
        }
        final Object lastDate = lastDone != -1 ? new Date(lastDone) : "NEVER";
        lastDate.toString();
        final ApiClient apiClient = this.apiClient;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) apiClient.holder.context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean hasConnectivity = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        if (!hasConnectivity) {
            // offline: use the stored user without logging in
            applyLoggedInUser();
            return;
        }
        final ZenrezoUser credentials = user;
        apiClient.getClass();
        final Call<JsonObject> call = ApiClient.service.login(credentials.getEmail(), credentials.getPassword());
        try {
            final Response<JsonObject> response = call.execute();
            if (response.isSuccessful()) {
                onLoginResponse(response.body());
            } else {
                onLoginError(response.code(), response.message());
            }
        } catch (IOException e) {
            // -1234 is passed as the code when the request failed without any HTTP response.
            onLoginError(-1234, e.getMessage());
        }
    }

    public final void applyLoggedInUser() {
        final UserStore store = userStore;
        // Prefers the user held by the store and falls back to this task's user when the store has
        // none.
        ZenrezoUser user = store.getUser();
        final SessionValidationTask session = this.session;
        if (user == null) {
            user = this.user;
        }
        session.isActive = user;
        session.active = true;
        session.zenrezoSession.startSession(user);
        session.sessionRef.onLoggedIn();
    }

    public final void onLoginResponse(Object o) {
        JsonObject response = (JsonObject) o;
        // A body without a "token" member fails here, before the login time is recorded or the
        // session changes.
        String token = response.get("token").getAsString();
        user.setToken(token);
        final long now = System.currentTimeMillis();
        userStore.prefs.edit().putLong("LAST_LOGIN_DONE", now).apply();

        SessionValidationTask session = this.session;
        session.isActive = user;
        session.active = true;
        session.zenrezoSession.startSession(user);
        session.sessionRef.onLoggedIn();
    }

    public final void onLoginError(int code, String message) {
        Log.w("CMN-UserLogin", "Request Error: "+code+" - "+message);
        SessionValidationTask session = this.session;
        session.isActive = null;
        session.active = false;
        // commit writes the removal synchronously before the error is reported.
        session.zenrezoSession.userStore.edit().remove("USER_EMAIL").commit();
        session.sessionRef.onError(message);
    }

    public LoginTask(TaskContext taskContext, UserStore userStore, ApiClient apiClient) {
        super(taskContext);
        this.apiClient = apiClient;
        this.userStore = userStore;
    }
}
