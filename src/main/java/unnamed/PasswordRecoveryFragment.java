/*
 * A screen for requesting a password reset by email. onCreate makes this fragment's own
 * InOutModelRepo the shared instance while the superclass is created, then restores the previous
 * one. Once the view exists, listener notification leads to onResult, which binds the email field
 * and the send and cancel buttons. Send checks the address against the presenter's email pattern
 * and shows either an error or a loading indicator. A valid address goes to the account service
 * with success and error callbacks, and the presenter's busy flag blocks overlapping requests.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.sonae.zubiarte.R;

import java.util.HashMap;
import java.util.regex.Matcher;

public final class PasswordRecoveryFragment extends HiltPreferenceFragmentBase implements ViewFinder, OnResultListener {
    public final InOutModelRepo injector;
    public View rootView;

    public PasswordRecoveryFragment() {
        this.injector = new InOutModelRepo();
        new HashMap<>();
    }

    @Override
    public final void onCreate(Bundle outContext) {
        // The previous shared instance is saved so it can be put back after super.onCreate, which
        // limits the swap to this fragment's creation.
        InOutModelRepo lookup = InOutModelRepo.instance;
        InOutModelRepo.instance = this.injector;
        InOutModelRepo.addListener(this);

        Bundle arguments = this.getArguments();
        // An "email" argument is copied into the email field later, in onResult. Without it, the
        // stored email is left unchanged.
        if (arguments != null && arguments.containsKey("email")) {
            this.email = arguments.getString("email");
        }

        super.onCreate(outContext);
        InOutModelRepo.instance = lookup;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, parent, savedInstanceState);
        // Inflates the reset layout only when the superclass supplies no view.
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.screen_password_reset, parent, false);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        // Once these references are cleared, findView returns null until a new view is created.
        this.emailField = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle extras) {
        super.onViewCreated(view, extras);
        // Hands this fragment to the injector's listeners as the ViewFinder. onResult looks up the
        // views through rootView.
        this.injector.notifyListeners(this);
    }

    @Override
    public final void onResult(ViewFinder viewFinder) {
        this.emailField = viewFinder.findView(R.id.password_recovery_email);
        View okButton = viewFinder.findView(R.id.send_button);
        View cancel = viewFinder.findView(R.id.cancel_recovery_password_button);
        if (okButton != null) {
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    PasswordRecoveryScreen screen = PasswordRecoveryFragment.this;
                    PasswordRecoveryPresenter presenter = screen.presenter;
                    String address = InputUtils.getText(screen.emailField);
                    // Ignore taps while a request is already running
                    if (!presenter.busy) {
                        presenter.busy = true;
                        Matcher matcher = PasswordRecoveryPresenter.EMAIL_MATCHER;
                        // The shared matcher is reset with the typed address, and matches() tests
                        // the whole address, not a substring.
                        matcher.reset(address);
                        boolean matches = matcher.matches();
                        PasswordRecoveryView recoveryView = presenter.view;
                        boolean valid;
                        if (!matches) {
                            AnalyticsHelper.showMessage(((PasswordRecoveryScreen) recoveryView).getContext(), R.string.error_dialog_title,
                                    R.string.password_recover_expecting_valid_email);
                            valid = false;
                        } else {
                            valid = true;
                        }
                        if (!valid) {
                            // An invalid address clears busy at once, so the user can correct it
                            // and tap again. A valid one leaves busy set after the request is
                            // sent.
                            presenter.busy = false;
                        } else {
                            AnalyticsHelper.showLoading(((PasswordRecoveryScreen) recoveryView).getContext());
                            DialogCallback onSuccess = new DialogCallback(2, presenter);
                            ErrorCallback onError = new ErrorCallback(1, presenter);
                            presenter.accountService.resetPassword(address, onSuccess, onError);
                        }
                    }
                }
            });
        }

        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    FragmentNavigator.executePendingTransactions(PasswordRecoveryFragment.this.getHostActivity());
                }
            });
        }

        this.emailField.setText(this.email);
    }

    @Override
    public final <T extends View> T findView(int id) {
        // Returns null before onCreateView runs or after onDestroyView, when rootView is unset.
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }
}
