package unnamed;

/**
 * A coupon's detail screen as the location check sees it (a SettingsFragment, whose redeem goes
 * on once the checks pass).
 */
public interface CouponDetailView {
}
