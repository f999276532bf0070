/*
 * Network task that registers a user: start stores the user and session and then queues itself,
 * and run sends the user's fields with device data in one call. A successful body must carry a
 * "token" string. That token is set on the user, then the session is marked active, the user is
 * saved and onSessionReady is called. Any failure clears the session's user, marks it inactive,
 * removes the stored email and calls onSessionError.
 */
package com.pelretia.common;

import android.os.Build;
import android.util.Log;

import com.google.gson.JsonObject;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.NetworkTask;
import unnamed.UpstreamOperator;
import unnamed.UserApiHolder;

/**
 * Sends the user's data to the API and stores the returned token
 */
public final class UserSetRequest extends NetworkTask {
    public final UserApiHolder api;
    public ZenrezoUser user;
    /**
     * Cast to SessionValidationTask in both result paths, so the session passed to start must be
     * one.
     */
    public SessionRef session;

    public UserSetRequest(UpstreamOperator operator, UserApiHolder api) {
        super(operator);
        this.api = api;
    }

    public final void start(ZenrezoUser user, SessionRef session) {
        this.user = user;
        this.session = session;
        ((UpstreamOperator) scheduler).execute(this);
    }

    @Override
    public final void run() {
        ZenrezoUser user = this.user;
        String version = Build.VERSION.RELEASE;
        String sdkVersion = Zenrezo.getSdkVersion();
        String brand = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The platform is sent as the fixed value "and", along with the OS release, SDK version,
        // manufacturer and model read from Build.
        Call<JsonObject> call = UserApiHolder.service.sendUserSet(
                user.getEmail(),
                user.getFirstName(),
                user.getLastName(),
                user.getBirthDate(),
                user.getGender(),
                user.getCountry(),
                user.getLanguage(),
                user.getPhone(),
                user.getExternalId(),
                "and",
                version,
                sdkVersion,
                brand,
                model
        );
        try {
            Response<JsonObject> response = call.execute();
            if (response.isSuccessful()) {
                onResponse(response.body());
            } else {
                onFailure(response.code(), response.message());
            }
        } catch (IOException e) {
            // -1234 marks an I/O failure, which has no HTTP status.
            onFailure(-1234, e.getMessage());
        }
    }

    public final void onResponse(Object body) {
        JsonObject jsonObject = (JsonObject) body;
        String token = jsonObject.get("token").getAsString();
        this.user.setToken(token);
        ZenrezoUser user = this.user;
        SessionValidationTask sessionValidationTask = (SessionValidationTask) session;
        sessionValidationTask.isActive = user;
        sessionValidationTask.active = true;
        sessionValidationTask.userStore.saveUser(user);
        sessionValidationTask.callback.onSessionReady();
    }

    public final void onFailure(int code, String body) {
        Log.w("CMN-UserSet", "Request Error: " + code + " - " + body);
        SessionValidationTask sessionValidationTask = (SessionValidationTask) session;
        sessionValidationTask.isActive = null;
        sessionValidationTask.active = false;
        // Only USER_EMAIL is removed here; stored user data is left as it was.
        sessionValidationTask.userStore.prefs.edit().remove("USER_EMAIL").commit();
        sessionValidationTask.callback.onSessionError(body);
    }

    public interface SessionRef {
    }
}
