package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;

/**
 * Back from a list opened from the profile goes to the home screen.
 */
public final class BackToHomeCallback extends OnBackPressedCallback {
    public final FragmentActivity activity;

    public BackToHomeCallback(FragmentActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        FragmentNavigator.showHome(activity, true);
    }
}
