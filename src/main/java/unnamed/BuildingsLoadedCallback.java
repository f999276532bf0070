package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the centre's buildings on the coupon checker, for the inside-building rule of a redeem.
 */
public final class BuildingsLoadedCallback implements Function1<List, Unit> {
    public final LocationCouponChecker checker;

    public BuildingsLoadedCallback(LocationCouponChecker checker) {
        this.checker = checker;
    }

    @Override
    public Unit invoke(List buildings) {
        checker.buildings = buildings;
        return Unit.INSTANCE;
    }
}
