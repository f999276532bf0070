package unnamed;

/**
 * Reaches the user's id once the login is done (the id request of the session controller).
 */
public final class LogLoginRequest {
    public final UserIdRequest userIdRequest;

    public LogLoginRequest(TaskContext taskContext, UserApiHolder api) {
        this.userIdRequest = new UserIdRequest(taskContext, api);
    }
}
