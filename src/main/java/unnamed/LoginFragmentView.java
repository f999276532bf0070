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

/**
 * The e-mail entry screen's views and state (LoginFragment finds the views).
 */
public abstract class LoginFragmentView extends BaseFragment {
    public com.facebook.login.widget.LoginButton facebookLoginButton;
    public FacebookLoginHelper facebookLoginHelper;
    public android.os.Handler executor = new android.os.Handler(android.os.Looper.getMainLooper());
    public com.google.android.gms.common.SignInButton googleLoginButton;
    public android.widget.Button loginButton;
    public LoginPresenter presenter;
    public android.widget.TextView titleView;
    public android.widget.EditText usernameField;
}
