package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the centre's buildings on the coupon checker, for the inside-building rule of a redeem. A
 * map offered before they were known (offered, the list it shows) gets the coupon's buildings, and
 * is drawn again when it is open.
 */
public final class BuildingsLoadedCallback implements Function1<List, Unit> {
    public final LocationCouponChecker checker;
    public final ArrayList offered;

    public BuildingsLoadedCallback(LocationCouponChecker checker) {
        this(checker, null);
    }

    public BuildingsLoadedCallback(LocationCouponChecker checker, ArrayList offered) {
        this.checker = checker;
        this.offered = offered;
    }

    @Override
    public Unit invoke(final List buildings) {
        // On the main thread, where the redeem reads them and the map is drawn.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                checker.buildings = buildings;
                FragmentActivity activity = ((Fragment) checker.view).getActivity();
                if (offered == null || activity == null) return;
                RedeemMapDialogAction.addCouponBuildings(checker, offered);
                Fragment map = activity.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TAG_COUPON_DETAIL_DIALOG");
                if (map instanceof BuildingsMapFragment && map.getView() != null) ((BuildingsMapFragment) map).showBuildings(offered);
            }
        });
        return Unit.INSTANCE;
    }
}
