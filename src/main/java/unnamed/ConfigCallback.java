package unnamed;

/**
 * kind 0: the stored app configuration, which the coupon location check reads its modules from.
 */
public final class ConfigCallback implements UnaryCallback {
    public final int kind;
    public final LocationCouponChecker checker;

    public ConfigCallback(int kind, LocationCouponChecker checker) {
        this.kind = kind;
        this.checker = checker;
    }

    @Override
    public final Object invoke(Object configuration) {
        checker.buildingState = (AppConfiguration) configuration;
        return UnitValue.INSTANCE;
    }
}
