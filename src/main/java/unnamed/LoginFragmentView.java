package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import com.facebook.login.LoginManager;
import com.rd.sonae.zubiarte.R;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import me.melnedor.base.ui.screens.main.MainActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.zenrezo.core.CoreWrapper;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

/**
 * The e-mail entry screen's views and state (LoginFragment finds the views).
 */
public abstract class LoginFragmentView extends BaseFragment implements LoginView, FacebookLoginListener {
    public CoreWrapper coreWrapper;

    /** Hands the password chosen for a new account (or null) to the registration step. */
    public interface RegistrationHandler {
        void onProfileRegister(SingleArgFunction callback);
    }

    /** The registration step CallbackDispatcher (kind 1) hands the screen's address to. */
    public RegistrationHandler registrationHandler;
    public com.facebook.login.widget.LoginButton facebookLoginButton;
    public FacebookLoginHelper facebookLoginHelper;
    public android.os.Handler executor = new android.os.Handler(android.os.Looper.getMainLooper());
    public com.google.android.gms.common.SignInButton googleLoginButton;
    public android.widget.Button loginButton;
    public LoginPresenter presenter;
    public android.widget.TextView titleView;
    public android.widget.EditText usernameField;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // the presenter outlives the view, as the core injected before it
        if (presenter == null) {
            presenter = new LoginPresenter(this, coreWrapper);
        }
    }

    /** Facebook's login activity answers the screen that started it: its button's callback gets the result. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (facebookLoginHelper != null) {
            facebookLoginHelper.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** A user the server refuses (403): told so. */
    public void showAccessDenied(Boolean denied) {
        if (Boolean.TRUE.equals(denied)) {
            MenuActions.showMessageDialog(getContext(), R.string.error_dialog_title, R.string.login_access_denied);
        }
    }

    /** The Facebook button's token: logs in on the server with it. */
    @Override
    public void onFacebookLoginSuccess(String token) {
        MenuActions.showLoading(getContext());
        coreWrapper.loginWithFacebook(token, this::onSocialLogin, this::onSocialLoginError);
    }

    @Override
    public void onFacebookError(String message) {
        MenuActions.showMessageDialog(getContext(), R.string.error_dialog_title, R.string.error_generic_message);
    }

    /** The Google account the sign-in activity returned (request 123456), handed on by the activity. */
    @Subscribe
    public void onGoogleSignIn(GoogleSignInAccount account) {
        EventDispatcher.getDefault().unregister(this);
        MenuActions.showLoading(getContext());
        coreWrapper.googleLoginBackend(account.getEmail(), account.getIdToken(), this::onSocialLogin, this::onSocialLoginError);
    }

    public Unit onSocialLogin(Unit unit) {
        AnalyticsHelper.hideProgress();
        if (isAdded()) {
            FragmentNavigator.showHome(requireActivity(), true);
        }
        return Unit.INSTANCE;
    }

    public Unit onSocialLoginError(Throwable error) {
        AnalyticsHelper.hideProgress();
        if (isAdded()) {
            MenuActions.showMessageDialog(getContext(), R.string.error_dialog_title, R.string.error_generic_message);
        }
        return Unit.INSTANCE;
    }
}
