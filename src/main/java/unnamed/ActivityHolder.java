package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * A coupon screen: it opens the system settings for a result and checks the location before a
 * coupon is redeemed.
 */
public abstract class ActivityHolder extends BaseFragment {
    public ActivityResultLauncher<Intent> settingsLauncher;
    public LocationCouponChecker locationChecker;
}
