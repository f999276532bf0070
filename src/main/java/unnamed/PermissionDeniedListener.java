package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * After the location-permission-denied dialog of a coupon redeem: the app's system settings open,
 * where the permission can be granted.
 */
public final class PermissionDeniedListener implements MenuActions.ClickListener {
    public final SettingsFragment fragment;

    public PermissionDeniedListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick() {
        MenuActions.dismissDialog();
        if (fragment.getContext() == null) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.getContext().getPackageName(), null));
        if (fragment.settingsLauncher != null) {
            fragment.settingsLauncher.launch(intent);
        } else {
            fragment.startActivity(intent);
        }
    }
}
