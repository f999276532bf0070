package unnamed;

/** The password change request as the components build it. */
public final class SetPasswordRequest extends PasswordChangeRequest {
    public SetPasswordRequest(TaskContext taskContext, UserApiHolder api) {
        super(taskContext, api);
    }
}
