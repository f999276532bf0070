package unnamed;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;

import java.util.Arrays;
import java.util.List;

/**
 * Facebook login for one screen at a time: the login manager's result goes to the screen
 * ({@link FacebookLoginListener}) that made the helper.
 */
public final class FacebookLoginHelper {
    public static final List<String> READ_PERMISSIONS = Arrays.asList("email", "public_profile");
    /** The helper of the screen shown last. */
    public static FacebookLoginHelper instance;

    /** What the login callback reports to. */
    public interface Listener {
        void onLoginSuccess(String token);

        void onLoginError();
    }

    public final BaseFragment fragment;
    public final Listener listener;
    public final CallbackManager callbackManager = CallbackManager.Factory.create();

    public FacebookLoginHelper(final FacebookLoginListener screen) {
        this.fragment = screen instanceof BaseFragment ? (BaseFragment) screen : null;
        this.listener = new Listener() {
            @Override
            public void onLoginSuccess(String token) {
                screen.onFacebookLoginSuccess(token);
            }

            @Override
            public void onLoginError() {
                screen.onFacebookError(null);
            }
        };
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }

    /** As above, for a screen with Facebook's login button: the button's logins report here too. */
    public FacebookLoginHelper(FacebookLoginListener screen, com.facebook.login.widget.LoginButton button) {
        this(screen);
        button.registerCallback(callbackManager, new FacebookLoginCallback(this));
    }
}
