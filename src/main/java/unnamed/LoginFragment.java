/*
 * Login screen offering email, Google and Facebook sign-in, with its views wired when an injector
 * it owns calls back into onResult. In onCreate the fragment registers itself with its own
 * InOutModelRepo, and onViewCreated has that repo notify its listeners. That reaches onResult with
 * the fragment as the ViewFinder, so view lookups go through rootView. An email click is validated
 * here and handed to the presenter's repository, while a Google click registers with the event
 * dispatcher and starts the activity's sign-in intent. Only on first creation, the local app
 * configuration may launch the login player.
 */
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

import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.video.VideoPlayerLoginActivity_;

/**
 * The login screen.
 */
public final class LoginFragment extends InjectedFragmentBase implements ViewFinder, OnResultListener {
    
    public static final int DEFAULT = 0;
    
    /**
     * Injector owned by this fragment: it is made current only while super.onCreate runs and is
     * notified from onViewCreated.
     */
    public final InOutModelRepo viewInjector = new InOutModelRepo();
    
    public View rootView;
    
    public LoginFragment() {
        new HashMap<>();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The global instance is swapped for this fragment's repo during super.onCreate and
        // restored afterwards. Anything reading InOutModelRepo.instance inside that call sees this
        // repo, and the previous one is current again once it returns.
        InOutModelRepo tmp = InOutModelRepo.instance;
        InOutModelRepo.instance = viewInjector;
        InOutModelRepo.addListener(this);
        super.onCreate(savedInstanceState);
        InOutModelRepo.instance = tmp;
        // A null bundle means first creation, so the login player is not relaunched when the
        // fragment is recreated from saved state.
        if (savedInstanceState == null) {
            coreWrapper.getLocalAppConfiguration(configuration -> {
                showLoginPlayer(configuration.login);
                return Unit.INSTANCE;
            });
        }
    }

    /** The app configuration's login block, while in date: the login player shows its video (when enabled) or its image. */
    public void showLoginPlayer(Login login) {
        Calendar now = Calendar.getInstance();
        // A null startDate or endDate leaves that side of the window open. The isAdded check stops
        // requireContext below from throwing if the fragment is detached by the time the
        // configuration arrives.
        if (login == null || !isAdded() || (login.startDate != null && now.before(login.startDate))
                || (login.endDate != null && now.after(login.endDate))) {
            return;
        }
        Intent intent = new Intent(requireContext(), VideoPlayerLoginActivity_.class);
        // With video turned off, the video extra is put as null, while the image URL is always
        // sent.
        intent.putExtra("VIDEO_URL_LOGIN_EXTRA", login.videoEnabled ? login.videoUrl : null);
        intent.putExtra("IMAGE_URL_LOGIN_EXTRA", login.imageUrl);
        startActivity(intent);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the base class's view when it supplies one; otherwise inflates the login layout
        // without attaching it to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if (rootView == null) {
            rootView = inflater.inflate(R.layout.screen_login, container, false);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // View references are dropped so the old hierarchy is not held after the view is gone;
        // facebookLoginHelper is deliberately not cleared.
        this.rootView = null;
        this.usernameField = null;
        this.titleView = null;
        this.loginButton = null;
        this.googleLoginButton = null;
        this.facebookLoginButton = null;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);
        // Leads to onResult with this fragment as the ViewFinder, so the lookups there run after
        // rootView has been set.
        this.viewInjector.notifyListeners(this);
    }

    @Override
    public void onResult(ViewFinder finder) {
        this.usernameField = finder.findViewById(R.id.login_username);
        this.titleView = finder.findViewById(R.id.tvLoginTitle);
        this.loginButton = finder.findViewById(R.id.login_button);
        this.googleLoginButton = finder.findViewById(R.id.googleLoginButton);
        this.facebookLoginButton = finder.findViewById(R.id.facebook_login_button);

        if (this.loginButton != null) {
            this.loginButton.setOnClickListener(view -> {
                LoginPresenter presenter = this.presenter;
                String username = this.usernameField.getText().toString();
                // ignore clicks while a login request is running
                if (!presenter.busy) {
                    Matcher matcher = Pattern.compile("^[a-z0-9._%+-]+@[a-z0-9.-]+\\.[a-z]{2,8}$", Pattern.CASE_INSENSITIVE).matcher("");
                    matcher.reset(username);
                    boolean matches = matcher.matches();
                    LoginView loginView = presenter.view;
                    if (matches) {
                        // Set before the request is sent, so further clicks are ignored while it
                        // stays set.
                        presenter.busy = true;
                        LoginFragmentView screen = (LoginFragmentView) loginView;
                        screen.usernameField.setError(null);
                        screen.usernameField.requestFocus();
                        MenuActions.open(screen.getContext());
                        UserStatusCallback onSuccess = new UserStatusCallback(2, presenter);
                        TicketActionHandler onError = new TicketActionHandler(1, presenter);
                        presenter.repository.isUserRegistered(username, onSuccess, onError);
                    } else {
                        LoginFragmentView screen = (LoginFragmentView) loginView;
                        String error = screen.getString(R.string.login_expecting_valid_email);
                        screen.usernameField.setError(error);
                        screen.usernameField.requestFocus();
                    }
                }
                ((InputMethodManager) this.getActivityContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(this.usernameField.getWindowToken(), 0);
            });
        }

        if (this.facebookLoginButton != null) {
            this.facebookLoginButton.setOnClickListener(view -> this.facebookLoginButton.setPermissions(FacebookLoginHelper.READ_PERMISSIONS));
        }

        if (this.googleLoginButton != null) {
            this.googleLoginButton.setOnClickListener(view -> {
                EventDispatcher dispatcher = EventDispatcher.getDefault();
                boolean registered;
                // Unregistering first when already registered means the register call below never
                // runs on an already-registered fragment, even after repeated taps.
                synchronized (dispatcher) {
                    registered = dispatcher.isRegistered(this);
                }
                if (registered) {
                    EventDispatcher.getDefault().unregister(this);
                }
                EventDispatcher.getDefault().register(this);
                MainActivity activity = (MainActivity) this.requireActivity();
                Intent intent = activity.signInClient.getSignInIntent();
                // The result comes back to MainActivity under this request code, not to the
                // fragment.
                activity.startActivityForResult(intent, 123456);
            });
        }

        this.titleView.setTypeface(AppFonts.futuraBold);
        this.usernameField.setTypeface(AppFonts.ubuntuRegular);
        this.loginButton.setTypeface(AppFonts.ubuntuBold);
        this.facebookLoginButton.setVisibility(this.requireContext().getResources().getBoolean(R.bool.login_facebook_login_button_enabled) ? View.VISIBLE : View.GONE);
        this.facebookLoginButton.setTypeface(AppFonts.ubuntuBold);

        if (this.requireContext().getResources().getBoolean(R.bool.login_google_login_button_enabled)) {
            // Only the first TextView child of the Google button is restyled; the loop stops
            // there.
            for (int i = 0; i < this.googleLoginButton.getChildCount(); i++) {
                View child = this.googleLoginButton.getChildAt(i);

                if (child instanceof TextView) {
                    TextView googleLoginButtonText = (TextView) child;
                    googleLoginButtonText.setTextColor(this.requireContext().getColor(R.color.black));
                    googleLoginButtonText.setTypeface(AppFonts.futuraBold);
                    googleLoginButtonText.setBackgroundResource(R.drawable.button_google);
                    break;
                }
            }
        } else {
            this.googleLoginButton.setVisibility(View.GONE);
        }

        if (this.facebookLoginHelper == null) {
            // The screen's own helper, listening to its button (a shared one another screen made,
            // such as the slide menu's, reports elsewhere); it is kept across view recreation.
            this.facebookLoginHelper = new FacebookLoginHelper(this, this.facebookLoginButton);
        }

        // drop the shared helper and any previous Facebook session
        FacebookLoginHelper.instance = null;
        LoginManager.getInstance().logOut();

        // Makes the Facebook login button launch its flow from this fragment, so the login result
        // is delivered to it.
        this.facebookLoginButton.setFragment(this);
        MenuActions.hideLoading();
    }
    
    @Override
    public <T extends View> T findViewById(int resid) {
        // Returns null before onCreateView and after onDestroyView, when rootView is unset.
        return rootView == null ? null : rootView.findViewById(resid);
    }
}
