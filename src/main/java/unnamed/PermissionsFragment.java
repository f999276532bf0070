package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.User;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import me.melnedor.base.ui.screens.main.MainActivity;

/**
 * Shown after registering when the user has not given both consents (email communications,
 * location for offers): asks for them again, saves the user's choice and goes on to the home screen.
 */
public final class PermissionsFragment extends BaseFragment {
    public CompoundButton emailSwitch;
    public CompoundButton locationSwitch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_permissions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        emailSwitch = view.findViewById(R.id.permissionEmailSwitch);
        locationSwitch = view.findViewById(R.id.permissionLocationSwitch);
        CoreWrapper core = ((MainActivity) requireActivity()).coreWrapper;
        core.getMe(user -> {
            if (isAdded()) {
                emailSwitch.setChecked(user.acceptedEmailCommunications);
                locationSwitch.setChecked(user.acceptedLocationForOffers);
            }
            return Unit.INSTANCE;
        });
        view.findViewById(R.id.permissionsContinueButton).setOnClickListener(v -> save(core));
    }

    /** Saves both consents on the user, then opens the home screen (a failed save shows the error). */
    public void save(CoreWrapper core) {
        MenuActions.showLoading(getContext());
        // The stored user answers, then the server's: the first is saved, once.
        AtomicBoolean saved = new AtomicBoolean();
        core.getMe(user -> {
            if (saved.getAndSet(true)) return Unit.INSTANCE;
            user.acceptedEmailCommunications = emailSwitch.isChecked();
            user.acceptedLocationForOffers = locationSwitch.isChecked();
            core.saveMe(user, unit -> {
                MenuActions.hideLoading();
                if (isAdded()) FragmentNavigator.showHome(requireActivity(), true);
                return Unit.INSTANCE;
            }, error -> {
                MenuActions.hideLoading();
                if (isAdded()) MenuActions.showMessageDialog(getContext(), R.string.error_dialog_title, R.string.error_generic_message);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        }, error -> {
            if (saved.getAndSet(true)) return Unit.INSTANCE;
            MenuActions.hideLoading();
            if (isAdded()) MenuActions.showMessageDialog(getContext(), R.string.error_dialog_title, R.string.error_generic_message);
            return Unit.INSTANCE;
        });
    }
}
