/*
 * Base Android screen for the password flows. It holds the injected core client, the presenter,
 * the mode and email taken from the arguments, and the widget references that the subclass binds.
 * Lifecycle overrides lock the activity to portrait on each resume and hide the support action bar
 * once the view exists. connectCore asks the presenter's core for the catalog.
 */
package me.melnedor.base.ui.screens.login.passwordfragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenrezo.core.CoreWrapper;

import unnamed.BaseFragment;
import unnamed.DialogCallback;
import unnamed.ErrorConsumer;
import unnamed.MenuActions;
import unnamed.PasswordScreen;

public class PasswordFragment extends BaseFragment implements PasswordScreen {
    public static final int DEFAULT_CODE = 0;

    /**
     * Injected core client; the subclass passes it to a new PasswordPresenter when none exists
     * yet.
     */
    public CoreWrapper coreWrapper;

    public PasswordPresenter presenter;
    /**
     * Set from the fragmentMode argument; it decides which controls show and how the buttons
     * behave.
     */
    public FragmentMode mode;
    /**
     * Account email sent to login, register and password recovery; the text fields on this screen
     * hold only passwords.
     */
    public String email;

    public TextView descriptionText;
    public EditText passwordInput;
    public EditText confirmPasswordInput;
    public TextView forgotPasswordButton;
    public TextView cancelRegisterButton;
    public Button loginButton;
    public TextView changePasswordTitleText;
    public TextView changePasswordText;
    public Button saveButton;
    public Button cancelButton;
    public TextView policyText;
    public RelativeLayout policyContainer;
    public Switch privacySwitch;

    public enum FragmentMode {
        REGISTER,
        LOGIN,
        PROFILE,
        RENEWPASSWORD
    }

    /**
     * Hides the keyboard before the request so it does not cover the dialog shown by the callback.
     * The request fetches the catalog; once it is stored the home screen opens.
     */
    public final void connectCore() {
        PasswordPresenter presenter = this.presenter;
        // Reaches the Context through the presenter's view, which must be this PasswordFragment
        // for the cast to hold.
        MenuActions.hideKeyboard(((PasswordFragment) presenter.view).getContext());
        CoreWrapper core = presenter.core;
        core.getCatalog(new DialogCallback(1, presenter), new ErrorConsumer(0, presenter));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applied on every resume, so returning to this screen from one in another orientation
        // forces portrait again.
        requireActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatActivity)getHostActivity()).getSupportActionBar().hide();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
