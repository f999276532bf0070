/*
 * Handles the outcome of a permission request for a fragment. A grant connects to the stored
 * ServiceItem, and a denial shows a confirmation dialog instead.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.rd.sonae.zubiarte.R;

public final class GpsPermissionDialogListener implements PermissionHelper.PermissionCallback {

    public final FlameWifiFragment fragment;
    public final ServiceItem gpsPrompt;

    public GpsPermissionDialogListener(FlameWifiFragment fragment, ServiceItem network) {
        this.fragment = fragment;
        this.gpsPrompt = network;
    }

    @Override
    public final void onDenied() {
        FlameWifiFragment flameWifiFragment = fragment;
        Context context = flameWifiFragment.getContext();
        Resources resources = flameWifiFragment.getContext().getResources();
        Object[] formatArgs = new Object[1];
        // The app name, read from a resource, is the single format argument of the dialog message.
        formatArgs[0] = flameWifiFragment.getContext().getResources().getString(com.karumi.dexter.R.string.app_name);
        String message = resources.getString(R.string.flame_access_gps, formatArgs);
        // The dialog's two button labels reuse the session-close confirmation strings, and its
        // click listener is built around the same fragment.
        AnalyticsHelper.showConfirmDialog(context, message, true, flameWifiFragment.getString(R.string.session_close_confirmation_no), flameWifiFragment.getString(R.string.session_close_confirmation_yes), new ClickListener(flameWifiFragment), new ConfirmDismissListener());
    }

    @Override
    public final void onGranted() {
        fragment.connectToFlame(gpsPrompt);
    }

}
