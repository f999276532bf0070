package unnamed;

/**
 * An e-mail address for the login screen (kind 1), put into its address field on the main thread.
 */
public final class LoginAction implements Runnable {
    public final int kind;
    public final LoginFragmentView fragment;
    public final String email;

    public LoginAction(int kind, LoginFragmentView fragment, String email) {
        this.kind = kind;
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public final void run() {
        if (fragment.usernameField != null) fragment.usernameField.setText(email);
    }
}
