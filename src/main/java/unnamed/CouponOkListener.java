package unnamed;

/**
 * OK on a coupon's redeem result (redeemed, exhausted or already redeemed): the notice closes and
 * the coupon screen goes back, as the coupon can't be redeemed again from it.
 */
public final class CouponOkListener implements AnalyticsHelper.ClickListener {
    public final ActivityHolder holder;

    public CouponOkListener(ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick() {
        AnalyticsHelper.dismiss();
        if (holder.getActivity() != null) FragmentNavigator.goBack(holder.getActivity());
    }
}
