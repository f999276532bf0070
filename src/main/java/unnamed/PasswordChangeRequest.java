package unnamed;

import android.util.Log;

import com.google.gson.JsonObject;
import com.pelretia.common.SessionValidationTask;

import java.io.IOException;

import retrofit2.Response;

/** Sends the logged-in user's new password; the session hears the result. */
public class PasswordChangeRequest extends BaseTask {
    public final UserApiHolder api;
    public String password;
    public String token;
    public SessionValidationTask listener;

    public PasswordChangeRequest(TaskContext taskContext, UserApiHolder api) {
        super(taskContext);
        this.api = api;
    }

    @Override
    public final void run() {
        try {
            Response<JsonObject> response = UserApiHolder.service.setPassword(token, password).execute();
            if (response.isSuccessful()) {
                listener.onPasswordChanged();
            } else {
                Log.w("CMN-UserPassword", "Request Error: " + response.code() + " - " + response.message());
                listener.onPasswordChangeError(response.message());
            }
        } catch (IOException e) {
            listener.onPasswordChangeError(e.getMessage());
        }
    }
}
