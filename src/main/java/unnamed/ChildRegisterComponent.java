package unnamed;

/**
 * Member injection of the child registration screen (part of the fragment component).
 */
public interface ChildRegisterComponent {
    void injectChildRegisterScreen(ChildRegisterScreen fragment);
}
