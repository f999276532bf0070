package unnamed;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import java.util.Arrays;

/**
 * Represents the action to perform when log in with the facebook's button is pressed.
 */

public final class FacebookLoginClickHandler implements MenuActions.ClickListener {
    public final LoginFragmentView presenter;

    @Override
    public void onClick() {
        FacebookLoginHelper facebookHelper = presenter.facebookLoginHelper;
        // The login request, asking only for the "email" read permission, is made only when no
        // current access token exists. Dismissal happens in every case.
        if (AccessToken.getCurrentAccessToken() == null) {
            LoginManager.getInstance().logInWithReadPermissions(
                    facebookHelper.fragment.getHostActivity(), Arrays.asList(new String[]{"email"}));
        }
        MenuActions.dismiss();
    }

    public FacebookLoginClickHandler(LoginFragmentView presenter) {
        this.presenter = presenter;
    }
}
