package unnamed;

import android.util.Log;

import com.google.gson.JsonObject;
import com.pelretia.common.SessionValidationTask;

import java.io.IOException;

import retrofit2.Response;

/** Asks the server for the logged-in user's id ("id" of the answer); the session hears it. */
public final class UserIdRequest extends BaseTask {
    public final UserApiHolder api;
    public String token;
    public SessionValidationTask listener;

    public UserIdRequest(TaskContext taskContext, UserApiHolder api) {
        super(taskContext);
        this.api = api;
    }

    @Override
    public final void run() {
        try {
            Response<JsonObject> response = UserApiHolder.service.getUserId(token).execute();
            if (response.isSuccessful() && response.body() != null && response.body().has("id")) {
                listener.onUserId(response.body().get("id").getAsString());
            } else {
                Log.w("CMN-UserId", "Request Error: " + response.code() + " - " + response.message());
                listener.onUserIdError(response.message());
            }
        } catch (IOException e) {
            listener.onUserIdError(e.getMessage());
        }
    }
}
