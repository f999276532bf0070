package unnamed;

/**
 * The profile form as its binder sees it.
 */
public interface ProfileView {
}
