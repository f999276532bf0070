package unnamed;

/**
 * The email-entry screen as its presenter sees it.
 */
public interface LoginView {
}
