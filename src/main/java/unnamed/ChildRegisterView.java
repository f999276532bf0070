package unnamed;

/**
 * The child registration form as its presenter sees it.
 */
public interface ChildRegisterView {
}
