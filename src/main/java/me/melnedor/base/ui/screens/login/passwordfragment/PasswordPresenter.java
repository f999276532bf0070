/*
 * Decides what a press of the main password button does, based on the screen mode. LOGIN goes
 * straight to core.login, and RENEWPASSWORD validates and then calls core.register. Any other mode
 * validates and then either opens profile registration or shows a policy error. validatePasswords
 * writes its errors onto the fragment's password fields, and loginInFlight blocks further submits
 * once a login has started.
 */
package me.melnedor.base.ui.screens.login.passwordfragment;

import com.zenrezo.core.CoreWrapper;
import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.profile.register.ProfileRegisterFragment;

import unnamed.FragmentNavigator;
import unnamed.MenuActions;
import unnamed.PasswordScreen;
import unnamed.RegisterSuccessCallback;
import unnamed.SaveErrorCallback;
import unnamed.SaveSuccessCallback;

public final class PasswordPresenter {
    public final PasswordScreen view;
    public final CoreWrapper core;

    /**
     * Set only when a login request starts; while it is true, submit ignores every call in every
     * mode.
     */
    public boolean loginInFlight;
    /**
     * Read and written by the profile save handler in the screen fragment to ignore repeat taps
     * while a change is pending.
     */
    public boolean saveInFlight;
    /**
     * Copied from the fragment each time its views are bound; submit reads it to pick a path.
     */
    public PasswordFragment.FragmentMode mode;

    public PasswordPresenter(PasswordScreen view, CoreWrapper core) {
        this.core = core;
        this.view = view;
    }

    public final boolean validatePasswords(String password1, String password2) {
        // Minimum length is 4 characters: "abc" fails here, and the confirmation field is then not
        // checked at all.
        if(password1.length() < 4) {
            PasswordFragment fragment = (PasswordFragment) view;
            String requiredCharsMessage = fragment.getString(R.string.login_expecting_at_least_n_chars, Integer.valueOf(4));
            fragment.passwordInput.setError(requiredCharsMessage);
            fragment.passwordInput.requestFocus();
            return false;
        }
        PasswordFragment fragment = (PasswordFragment) view;
        // Clears a previous length error; the match check below then moves focus to the
        // confirmation field whichever way it goes.
        fragment.passwordInput.setError(null);
        fragment.passwordInput.requestFocus();
        if(mode != PasswordFragment.FragmentMode.LOGIN || mode != PasswordFragment.FragmentMode.PROFILE) {
            // Example: "abcd" and "abce" pass the length check but fail here, so false is returned
            // with the error shown on the second field.
            if (!password1.equals(password2)) {
                String differentPasswordsMessage = fragment.getString(R.string.login_passwords_differ);
                fragment.confirmPasswordInput.setError(differentPasswordsMessage);
                fragment.confirmPasswordInput.requestFocus();
                return false;
            } else {
                fragment.confirmPasswordInput.setError(null);
                fragment.confirmPasswordInput.requestFocus();
            }
        }
        return true;
    }

    public final void submit(String email, String password1, String password2, boolean privacyPoliciesAccepted) {
        if (!loginInFlight) {
            if (mode == PasswordFragment.FragmentMode.LOGIN) {
                MenuActions.hideKeyboard(((PasswordFragment) view).getContext());
                loginInFlight = true;
                // Login mode does no local validation; the result arrives through the two
                // callbacks.
                core.login(email, password1,
                        new SaveSuccessCallback(2, PasswordPresenter.this),
                        new SaveErrorCallback(1, PasswordPresenter.this));
            } else {
                if(mode == PasswordFragment.FragmentMode.RENEWPASSWORD)
                {
                    if (validatePasswords(password1, password2)) {
                        RegisterSuccessCallback successCallback = new RegisterSuccessCallback(0, PasswordPresenter.this);
                        SaveErrorCallback errorCallback = new SaveErrorCallback(1, PasswordPresenter.this);
                        // Renewal sends the email and the new password through core.register, and
                        // only after both checks pass.
                        core.register(email, password1, successCallback, errorCallback);

                    }
                }
                else {
                    if (validatePasswords(password1, password2)) {
                        if (privacyPoliciesAccepted) {
                            // Nothing is sent to the core here; the email and password travel to
                            // the profile registration screen, which opens in REGISTER mode.
                            FragmentNavigator.showProfileRegister(((PasswordFragment) view).getHostActivity(), email, password1, false, ProfileRegisterFragment.FragmentMode.REGISTER, null);
                        } else {
                            MenuActions.showErrorDialog(((PasswordFragment) view).getHostActivity(), R.string.error_dialog_title, R.string.login_privacy_policies_not_accepted);
                        }
                    }
                }
            }
        }
    }

}
