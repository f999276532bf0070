package unnamed;

/**
 * A coupon screen whose redeem goes on once the location checks pass.
 */
public abstract class SettingsFragment extends ActivityHolder implements CouponDetailView {
    public abstract void continueRedeem();
}
