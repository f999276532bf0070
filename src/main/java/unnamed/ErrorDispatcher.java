package unnamed;

/**
 * kind 0: the coupon could not be redeemed; the location check handles the error.
 */
public final class ErrorDispatcher implements UnaryCallback {
    public final int kind;
    public final LocationCouponChecker checker;

    public ErrorDispatcher(int kind, LocationCouponChecker checker) {
        this.kind = kind;
        this.checker = checker;
    }

    @Override
    public final Object invoke(Object error) {
        checker.handleError((Throwable) error);
        return UnitValue.INSTANCE;
    }
}
