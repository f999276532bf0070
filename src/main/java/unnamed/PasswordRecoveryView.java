package unnamed;

/**
 * The password-recovery screen as its presenter sees it.
 */
public interface PasswordRecoveryView {
}
