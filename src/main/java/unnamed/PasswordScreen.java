package unnamed;

/**
 * The password screen as its presenter sees it.
 */
public interface PasswordScreen {
}
