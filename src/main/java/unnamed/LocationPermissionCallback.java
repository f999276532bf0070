package unnamed;

import com.rd.sonae.zubiarte.R;

/**
 * What follows a location permission request: on the home screen the location tracking starts
 * (bindLocation, with the wifi preference); on a coupon screen the redeem goes on, or a refusal is
 * explained.
 */
public final class LocationPermissionCallback implements PermissionHelper.PermissionCallback {
    public final Object screen;

    public LocationPermissionCallback(CategoryFragment fragment) {
        this.screen = fragment;
    }

    public LocationPermissionCallback(SettingsFragment fragment) {
        this.screen = fragment;
    }

    @Override
    public void onGranted() {
        if (screen instanceof SettingsFragment) {
            ((SettingsFragment) screen).continueRedeem();
        } else {
            CategoryFragment fragment = (CategoryFragment) screen;
            if (fragment.getContext() != null) {
                WifiPreferenceController.getInstance(fragment.coreWrapper).applyWifiPreference(fragment.getContext());
            }
        }
    }

    @Override
    public void onDenied() {
        if (screen instanceof SettingsFragment) {
            SettingsFragment fragment = (SettingsFragment) screen;
            MenuActions.showMessageDialogWithAction(fragment.getContext(), R.string.error_dialog_title,
                    R.string.coupon_dialog_location_permission_denied, null);
        }
    }
}
