package unnamed;

/**
 * Member injection of the email entry screen (part of the fragment component).
 */
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment target);
}
