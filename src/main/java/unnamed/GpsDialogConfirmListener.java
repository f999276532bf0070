package unnamed;

import android.content.Intent;
import android.provider.Settings;

import me.melnedor.base.utils.WifiWrapper;

/**
 * "OK" on the turn-on-GPS-and-wifi dialog of the wifi screen: wifi is switched on if it was off,
 * and the location settings open if GPS was off; the screen checks again when they close.
 */
public final class GpsDialogConfirmListener implements MenuActions.ClickListener {
    public final FlameWifiFragment fragment;
    public final boolean gpsOff;
    public final boolean wifiOff;

    public GpsDialogConfirmListener(FlameWifiFragment fragment, boolean gpsOff, boolean wifiOff) {
        this.fragment = fragment;
        this.gpsOff = gpsOff;
        this.wifiOff = wifiOff;
    }

    @Override
    public final void onClick() {
        MenuActions.dismissDialog();
        if (wifiOff) {
            WifiWrapper.enableWifi(fragment.requireContext());
        }
        if (gpsOff) {
            fragment.permissionLauncher.launch(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else {
            fragment.checkLocationAndConnect();
        }
    }
}
