/*
 * Concrete password screen that binds its widgets, wires the button handlers and shapes the layout
 * for one of four modes. onCreate reads the email and mode arguments while this fragment's own
 * InOutModelRepo is the static instance, and onCreateView inflates screen_password. onViewCreated
 * then asks that repo to notify its listeners, which leads to onResult binding the views through
 * findView. onResult creates or reuses the PasswordPresenter, copies the mode into it and shows or
 * hides controls for that mode. onDestroyView drops every widget reference, so the next view is
 * bound afresh.
 */
package me.melnedor.base.ui.screens.login.passwordfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.rd.sonae.zubiarte.R;

import java.util.HashMap;

import unnamed.AppFonts;
import unnamed.FragmentNavigator;
import unnamed.InOutModelRepo;
import unnamed.MenuActions;
import unnamed.OnResultListener;
import unnamed.PasswordChangeErrorCallback;
import unnamed.PasswordChangeSuccessCallback;
import unnamed.PasswordRecoveryFragment;
import unnamed.PolicyLinkListener;
import unnamed.TextLinkHelper;
import unnamed.ViewFinder;

public final class PasswordScreenFragment extends HiltPasswordFragment implements ViewFinder, OnResultListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    /**
     * Per-instance repo that stands in as InOutModelRepo.instance only during onCreate;
     * onViewCreated later uses it to notify the listeners.
     */
    public final InOutModelRepo bindingHelper;
    /**
     * Set in onCreateView and cleared in onDestroyView; findView searches inside it.
     */
    public View rootView;

    public PasswordScreenFragment() {
        super();

        this.bindingHelper = new InOutModelRepo();
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The static instance is swapped for this fragment's helper and restored at the end.
        // Listener registration, and any use of the static instance inside super.onCreate,
        // therefore see this helper without it staying installed for other screens.
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = this.bindingHelper;
        InOutModelRepo.addListener(this);

        Bundle args = getArguments();
        if (args != null) {
            // Arguments are read before super.onCreate, so email and mode are set before the base
            // classes run; the mode must be supplied because onResult switches on it.
            if (args.containsKey("email")) {
                this.email = args.getString("email");
            }
            if (args.containsKey("fragmentMode")) {
                this.mode = (PasswordFragment.FragmentMode) args.getSerializable("fragmentMode");
            }
        }

        super.onCreate(savedInstanceState);

        InOutModelRepo.instance = previous;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins; otherwise screen_password is inflated without
        // attaching, since the fragment manager adds the returned view to the container.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.screen_password, container, false);
        }
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Every widget is dropped along with the view; onResult binds them again for the next
        // view, so no reference outlives its layout.
        this.rootView = null;

        this.passwordInput = null;
        this.confirmPasswordInput = null;
        this.loginButton = null;
        this.cancelButton = null;
        this.saveButton = null;
        this.cancelRegisterButton = null;
        this.descriptionText = null;
        this.forgotPasswordButton = null;
        this.changePasswordTitleText = null;
        this.changePasswordText = null;
        this.policyText = null;
        this.policyContainer = null;
        this.privacySwitch = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment as the ViewFinder to the helper's listeners. This fragment
        // registered itself in onCreate, and its onResult is where the views get bound.
        this.bindingHelper.notifyListeners(this);
    }

    @Override
    public final void onResult(ViewFinder container) {
        // A missing id yields null. The click wiring below checks for null, but the font and mode
        // code needs every one of these ids present in the layout.
        this.passwordInput = (android.widget.EditText) container.findView(R.id.password1);
        this.confirmPasswordInput = (android.widget.EditText) container.findView(R.id.password2);
        this.loginButton = (android.widget.Button) container.findView(R.id.login_password_button);
        this.cancelButton = (android.widget.Button) container.findView(R.id.login_cancel);
        this.saveButton = (android.widget.Button) container.findView(R.id.login_save);
        this.cancelRegisterButton = (android.widget.TextView) container.findView(R.id.cancel_register_button);
        this.descriptionText = (android.widget.TextView) container.findView(R.id.description_text);
        this.forgotPasswordButton = (android.widget.TextView) container.findView(R.id.forgot_my_password_button);
        this.changePasswordTitleText = (android.widget.TextView) container.findView(R.id.login_change_password_title_text);
        this.changePasswordText = (android.widget.TextView) container.findView(R.id.login_change_password_text);
        this.policyText = (android.widget.TextView) container.findView(R.id.policyText);
        this.policyContainer = (android.widget.RelativeLayout) container.findView(R.id.containerPolicy);
        this.privacySwitch = (android.widget.Switch) container.findView(R.id.switchPrivacy);

        {
            View view = this.loginButton;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final PasswordFragment currentFragment = PasswordScreenFragment.this;

                        // The local named email actually holds the first password field; the
                        // account email comes from the fragment, and the switch supplies policy
                        // acceptance.
                        String email = currentFragment.passwordInput.getText().toString();
                        String password = currentFragment.confirmPasswordInput.getText().toString();
                        currentFragment.presenter.submit(currentFragment.email, email, password, currentFragment.privacySwitch.isChecked());
                    }
                });
            }
        }
        {
            View view = this.cancelRegisterButton;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final PasswordFragment currentFragment = PasswordScreenFragment.this;

                        // Closing the registration step is left to FragmentNavigator with the host
                        // activity; nothing is submitted.
                        FragmentNavigator.executePendingTransactions(currentFragment.getHostActivity());
                    }
                });
            }
        }
        {
            View view = this.forgotPasswordButton;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final PasswordScreenFragment currentFragment = PasswordScreenFragment.this;

                        // The current email is passed as the recovery screen's only argument.
                        String email = currentFragment.email;

                        FragmentManager fragmentManager = currentFragment.getHostActivity().getSupportFragmentManager();

                        Bundle args = new Bundle();
                        args.putString("email", email);

                        Fragment fragment = new PasswordRecoveryFragment();
                        fragment.setArguments(args);

                        // Replaces the screen in fragmentContainer and records the transaction on
                        // the back stack, so Back returns to this password screen.
                        fragmentManager.beginTransaction()
                                .replace(R.id.fragmentContainer, fragment, "FRAGMENT_TAG_PASSWORD_RECOVERY")
                                .addToBackStack("FRAGMENT_TAG_PASSWORD")
                                .commit();
                    }
                });
            }
        }
        {
            View view = this.saveButton;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final PasswordFragment currentFragment = PasswordScreenFragment.this;

                        String email = currentFragment.passwordInput.getText().toString();
                        String password = currentFragment.confirmPasswordInput.getText().toString();
                        // Profile mode validates inline instead of going through submit, so the
                        // presenter's login flag and mode checks play no part here.
                        if (currentFragment.mode == PasswordFragment.FragmentMode.PROFILE) {
                            final PasswordPresenter presenter = currentFragment.presenter;
                            if (! presenter.saveInFlight) {
                                // Set before validation so quick repeat taps are ignored; it is
                                // cleared again below when validation fails.
                                presenter.saveInFlight = true;

                                // Both checks always run, unlike in validatePasswords. With "abc"
                                // and "abd" both fields show an error and focus ends on the
                                // confirmation field. With "abc" and "abc" the length error stays
                                // while the confirmation error is cleared.
                                boolean valid = true;

                                // PASSWORD 1 (mínimo 4 caracteres)
                                if (email.length() < 4) {
                                    String strFormat = ((PasswordFragment) presenter.view).getString(R.string.login_expecting_at_least_n_chars, Integer.valueOf(4));
                                    ((PasswordFragment) presenter.view).passwordInput.setError(strFormat);
                                    ((PasswordFragment) presenter.view).passwordInput.requestFocus();
                                    valid = false;
                                }
                                // PASSWORD 2
                                if (! email.equals(password)) {
                                    String strFormat = ((PasswordFragment) presenter.view).getString(R.string.login_passwords_differ);
                                    ((PasswordFragment) presenter.view).confirmPasswordInput.setError(strFormat);
                                    ((PasswordFragment) presenter.view).confirmPasswordInput.requestFocus();
                                    valid = false;
                                } else {
                                    ((PasswordFragment) presenter.view).confirmPasswordInput.setError(null);
                                    ((PasswordFragment) presenter.view).confirmPasswordInput.requestFocus();
                                }
                                if (valid) {
                                    // The keyboard is hidden only after both checks pass; a failed
                                    // check leaves it open while the field errors show.
                                    MenuActions.hideKeyboard(((PasswordFragment) presenter.view).getContext());
                                    PasswordChangeSuccessCallback successCallback = new PasswordChangeSuccessCallback(
                                            1, presenter
                                    );
                                    PasswordChangeErrorCallback errorCallback = new PasswordChangeErrorCallback(
                                            0, presenter
                                    );
                                    // Only the first field is sent, since the check above has just
                                    // matched it against the second.
                                    presenter.core.changePassword(email, successCallback, errorCallback);
                                } else {
                                    // Clearing the flag lets the user correct the fields and tap
                                    // Save again.
                                    presenter.saveInFlight = false;
                                }
                            }
                        } else {
                            // Other modes go through presenter.submit, the same path the login
                            // button takes.
                            currentFragment.presenter.submit(currentFragment.email, email, password, currentFragment.privacySwitch.isChecked());
                        }
                    }
                });
            }
        }
        {
            View view = this.cancelButton;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        final PasswordFragment currentFragment = PasswordScreenFragment.this;

                        FragmentNavigator.executePendingTransactions(currentFragment.getHostActivity());
                    }
                });
            }
        }

        // An existing presenter is kept when the view is recreated; otherwise one is built around
        // this fragment and the injected core client.
        PasswordPresenter p = this.presenter;
        if (p == null) {
            p = new PasswordPresenter(this, this.coreWrapper);
        }

        PasswordPresenter p2 = p;
        this.presenter = p2;
        p2.mode = this.mode;
        // Reset on each binding, so a save left pending by an earlier view does not block this
        // one.
        p2.saveInFlight = false;
        // These calls dereference every bound widget, so all of these ids must exist in
        // screen_password.
        this.cancelRegisterButton.setTypeface(AppFonts.ubuntuRegular);
        this.descriptionText.setTypeface(AppFonts.ubuntuRegular);
        this.forgotPasswordButton.setTypeface(AppFonts.ubuntuRegular);
        this.changePasswordTitleText.setTypeface(AppFonts.ubuntuRegular);
        this.changePasswordText.setTypeface(AppFonts.ubuntuRegular);
        this.saveButton.setTypeface(AppFonts.ubuntuBold);
        this.cancelButton.setTypeface(AppFonts.ubuntuBold);
        this.policyText.setTypeface(AppFonts.ubuntuRegular);
        this.loginButton.setTypeface(AppFonts.ubuntuBold);
        
                // The mode picks the visible controls. REGISTER shows the confirmation field and
                // the policy row and relabels the main button. LOGIN hides the confirmation field
                // and shows the forgot-password link. PROFILE and RENEWPASSWORD both swap the main
                // button for Save and Cancel.
                switch (this.mode) {
                case REGISTER:
                    this.confirmPasswordInput.setVisibility(android.view.View.VISIBLE);
                    this.descriptionText.setText(R.string.login_write_new_password);
                    this.changePasswordTitleText.setVisibility(android.view.View.GONE);
                    this.changePasswordText.setVisibility(android.view.View.GONE);
                    this.policyContainer.setVisibility(android.view.View.VISIBLE);
                    this.forgotPasswordButton.setVisibility(android.view.View.GONE);
                    this.saveButton.setVisibility(android.view.View.GONE);
                    this.cancelButton.setVisibility(android.view.View.GONE);
                    this.loginButton.setText(getResources().getString(R.string.login_register_for_content_register));
                    // The underline phrase is appended after a space and then passed, with a
                    // PolicyLinkListener for this fragment, to TextLinkHelper.makeClickable.
                    this.policyText.setText(getResources().getString(R.string.login_privacy_policies) + " " + getResources().getString(R.string.login_privacy_policies_underline));
                    TextLinkHelper.makeClickable(this.policyText, getResources().getString(R.string.login_privacy_policies_underline), new PolicyLinkListener(this));
                    break;
                case LOGIN:
                    this.confirmPasswordInput.setVisibility(android.view.View.GONE);
                    this.descriptionText.setText(R.string.login_write_user_and_password);
                    this.changePasswordTitleText.setVisibility(android.view.View.GONE);
                    this.changePasswordText.setVisibility(android.view.View.GONE);
                    this.forgotPasswordButton.setVisibility(android.view.View.VISIBLE);
                    this.saveButton.setVisibility(android.view.View.GONE);
                    this.cancelButton.setVisibility(android.view.View.GONE);
                    this.policyContainer.setVisibility(android.view.View.GONE);
                    break;
                case PROFILE:
                    // The description is hidden as well, leaving the change-password title and
                    // text as the heading.
                    this.descriptionText.setVisibility(android.view.View.GONE);
                    this.loginButton.setVisibility(android.view.View.GONE);
                    this.forgotPasswordButton.setVisibility(android.view.View.GONE);
                    this.cancelRegisterButton.setVisibility(android.view.View.GONE);
                    this.changePasswordTitleText.setVisibility(android.view.View.VISIBLE);
                    this.changePasswordText.setVisibility(android.view.View.VISIBLE);
                    this.saveButton.setVisibility(android.view.View.VISIBLE);
                    this.cancelButton.setVisibility(android.view.View.VISIBLE);
                    this.policyContainer.setVisibility(android.view.View.GONE);
                    break;
                // The layout is the same as in PROFILE, but Save here reaches presenter.submit,
                // which calls core.register after validation.
                case RENEWPASSWORD:
                    this.descriptionText.setVisibility(android.view.View.GONE);
                    this.loginButton.setVisibility(android.view.View.GONE);
                    this.forgotPasswordButton.setVisibility(android.view.View.GONE);
                    this.cancelRegisterButton.setVisibility(android.view.View.GONE);
                    this.changePasswordTitleText.setVisibility(android.view.View.VISIBLE);
                    this.changePasswordText.setVisibility(android.view.View.VISIBLE);
                    this.saveButton.setVisibility(android.view.View.VISIBLE);
                    this.cancelButton.setVisibility(android.view.View.VISIBLE);
                    this.policyContainer.setVisibility(android.view.View.GONE);
                    break;
                default:
                    break;
            }
        }

    @Override
    public final <T extends View>T findView(int id) {
        // Returns null before onCreateView and after onDestroyView, when no root view is held.
        return this.rootView != null ? this.rootView.findViewById(id) : null;
    }
}
