/*
 * Decides, for a coupon detail screen, whether redeeming needs a location check, then walks the
 * user through enabling GPS and granting location permission. The constructor asks the core for
 * the local app configuration, whose callback is expected to fill buildingState before
 * checkLocationForCoupon runs. When the coupon-inside-building module is on, it fetches buildings
 * and requests permission, and in every case where z is true it continues the redeem on the view.
 * Errors from the location flow end in handleError, which hides progress and shows a matching
 * dialog. The view must be a SettingsFragment, since every branch casts it.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.model.exception.LocationNotEnabledException;
import com.zenrezo.core.domain.model.exception.LocationPermissionDeniedException;
import com.zenrezo.core.domain.poko.appconfig.CouponInsideBuilding;
import com.zenrezo.core.domain.poko.catalog.Proposal;
import com.pelretia.salida.Building;
import com.rd.sonae.zubiarte.R;

import java.util.List;

public final class LocationCouponChecker {

    public final CouponDetailView view;
    public final Context context;
    public AppConfiguration buildingState;
    public final Proposal proposal;
    public final CoreWrapper core;
    /**
     * Cleared by handleError; nothing in this class sets it to true.
     */
    public boolean busy;
    public List<Building> buildings;

    public LocationCouponChecker(Context context, CouponDetailView couponDetailView, Proposal proposal, CoreWrapper coreWrapper) {
        this.context = context;
        this.view = couponDetailView;
        this.proposal = proposal;
        this.core = coreWrapper;
        // Uses request code 0 and this checker as the callback target.
        this.core.getLocalAppConfiguration(new ConfigCallback(0, this));
    }

    public final void requestLocationPermission(boolean z) {
        // Tests only the GPS provider, so a device with network location alone still counts as
        // disabled.
        boolean isProviderEnabled = ((LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled("gps");
        CouponDetailView detailView = this.view;
        // With GPS off the user is asked to turn it on, and no permission is requested in this
        // pass.
        if (!isProviderEnabled) {
            SettingsFragment settingsFragment = (SettingsFragment) detailView;
            MenuActions.showConfirmDialog(settingsFragment.getContext(), settingsFragment.getResources().getString(R.string.redeem_enable_gps), true, settingsFragment.getString(R.string.profile_edit_cancel), settingsFragment.getString(R.string.buttons_ok), new GpsDialogNegativeListener(settingsFragment), new LocationClickListener(settingsFragment));
        } else if (!(androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
            SettingsFragment settingsFragment2 = (SettingsFragment) detailView;
            PermissionHelper permissionHelper = new PermissionHelper();
            FragmentActivity activity = settingsFragment2.requireActivity();
            settingsFragment2.getContext();
            LocationPermissionCallback callback = new LocationPermissionCallback(settingsFragment2);
            int sdkInt = Build.VERSION.SDK_INT;
            // The requested permission set depends on the platform version
            if (sdkInt >= 30) {
                // API 30 and above: fine plus coarse location, requested together.
                PermissionHelper.requestPermissions(activity, new CoarseLocationPermissionListener(permissionHelper, callback, activity), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
            } else if (sdkInt >= 29) {
                // API 29: fine plus background location.
                PermissionHelper.requestPermissions(activity, new BackgroundLocationPermissionListener(permissionHelper, callback, activity), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_BACKGROUND_LOCATION");
            } else {
                // Below API 29: fine location only.
                PermissionHelper.requestPermissions(activity, new FineLocationPermissionListener(permissionHelper, callback, activity), "android.permission.ACCESS_FINE_LOCATION");
            }
        } else if ((androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) && z) {
            ((SettingsFragment) detailView).continueRedeem();
        } else if (androidx.core.content.ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            // Permission is granted but no redeem is pending, so only the Wi-Fi preference is
            // applied.
            WifiPreferenceController.getInstance(this.core).applyWifiPreference(this.context);
        }
    }

    /**
     * z marks a pending redeem; when true, continueRedeem is called even if the module is disabled
     * or the configuration has no modules.
     */
    public final void checkLocationForCoupon(boolean z) {
        // buildingState is read without a null check, so the configuration callback must have run
        // first.
        AppModules modules = this.buildingState.modules;
        if (modules != null) {
            CouponInsideBuilding couponInsideBuilding = modules.couponInsideBuilding;
            // All three must hold: the module exists, it is enabled, and the build's
            // modules_location resource is true.
            if (couponInsideBuilding != null && couponInsideBuilding.enabled && this.context.getResources().getBoolean(R.bool.modules_location)) {
                WifiPreferenceController instance = WifiPreferenceController.getInstance(this.core);
                BuildingsLoadedCallback buildingsLoadedCallback = new BuildingsLoadedCallback(this);
                // The building fetch is started before the permission step, and its result arrives
                // later through BuildingsLoadedCallback.
                instance.wrapper.getSalidaBuildings(new CinemaCallback(4, buildingsLoadedCallback));
                requestLocationPermission(z);
            }
        }
        if (z) {
            ((SettingsFragment) this.view).continueRedeem();
        }
    }

    /**
     * Resets busy and hides progress before showing any dialog, so a failure never leaves the
     * screen blocked.
     */
    public final void handleError(Throwable th2) {
        this.busy = false;
        SettingsFragment settingsFragment = (SettingsFragment) this.view;
        MenuActions.dismissProgress();
        // Only the two location exceptions produce a dialog; any other throwable just hides the
        // progress.
        if (th2 instanceof LocationNotEnabledException) {
            MenuActions.showMessageDialog(settingsFragment.requireActivity(), R.string.error_dialog_title, R.string.coupon_dialog_location_not_enabled);
        } else if (th2 instanceof LocationPermissionDeniedException) {
            MenuActions.showMessageDialogWithAction(settingsFragment.getContext(), R.string.error_dialog_title, R.string.coupon_dialog_location_permission_denied, new PermissionDeniedListener(settingsFragment));
        }
    }
}
