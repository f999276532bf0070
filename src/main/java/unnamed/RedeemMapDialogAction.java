/*
 * Handles a detected building for a coupon proposal. If the building id is among the proposal's
 * couponBuildings, or the shared flag is already set, it asks the core to redeem the coupon.
 * Otherwise it collects the proposal's loaded buildings and requests the building list if none is
 * loaded. It then clears busy and shows a dialog offering to open the map with those buildings.
 * The presenter's proposal, buildings and busy fields are read and written directly.
 */
package unnamed;

import android.content.Context;

import com.zenrezo.core.domain.poko.catalog.Proposal;
import com.pelretia.salida.Building;
import com.rd.sonae.zubiarte.R;

import java.util.ArrayList;
import java.util.List;

public final class RedeemMapDialogAction implements UnaryCallback {
    public final LocationCouponChecker presenter;
    /**
     * A one-element array shared with the caller. Once set to true here it is never cleared by
     * this class, so later invocations redeem without matching a building.
     */
    public final boolean[] haBuildingCoupon;
    public final int campaignId;

    @Override
    public final Object invoke(Object receiverObject) {
        // A null building skips the match and falls through to the map dialog, unless the flag was
        // set earlier.
        Building detectedBuilding = (Building) receiverObject;

        Proposal proposal = this.presenter.proposal;

        List<Long> buildings = proposal.couponBuildings;

        // Check if current building is a coupon building
        if (detectedBuilding != null && buildings != null) {

            for (long buildingId : buildings) {

                // The user is at one of the coupon buildings
                if (buildingId == detectedBuilding.getId()) {
                    this.haBuildingCoupon[0] = true;
                    break;
                }

            }

        }

        // User is over the point to redeem, do it
        if (this.haBuildingCoupon[0]) {
            int campId = this.campaignId;

            this.presenter.core.redeemCoupon(
                    campId,
                    this.presenter.proposal.proposalId,
                    new ResultDispatcher(0, this.presenter),
                    new ErrorDispatcher(0, this.presenter));

            return UnitValue.INSTANCE;
        }

        // User is not over the point, show dialog and redirect to locations
        ArrayList<Building> proposalBuildings = new ArrayList<>();
        // Fills the list now from buildings already loaded. When presenter.buildings is null the
        // list stays empty at this point, and the same list object is what CouponDetailOpener
        // receives.
        addCouponBuildings(this.presenter, proposalBuildings);
        if (this.presenter.buildings == null) {
            // The buildings have not answered yet: the map gets the coupon's buildings once they are known.
            this.presenter.core.getSalidaBuildings(new CinemaCallback(4, new BuildingsLoadedCallback(this.presenter, proposalBuildings)));
        }

        this.presenter.busy = false;

        // Offer to open the map with the proposal buildings
        SettingsFragment fragment = (SettingsFragment) this.presenter.view;
        Context fContext = fragment.getContext();
        String string = fragment.getString(R.string.redeem_goto_map);
        String fString1 = fragment.getString(R.string.redeem_goto_map_negative);
        String fString2 = fragment.getString(R.string.redeem_goto_map_possitive);
        GoToMapAction fAction = new GoToMapAction(fragment);
        CouponDetailOpener fCouponDetailOpener = new CouponDetailOpener(fragment, proposalBuildings);

        AnalyticsHelper.showDialog(fContext, string, true, fString1, fString2, fAction, fCouponDetailOpener);
        AnalyticsHelper.hideLoading();
        return UnitValue.INSTANCE;
    }

    /**
     * Adds each loaded building whose id appears in couponBuildings. The contains check stops an
     * id listed twice from adding the building twice, and nothing is added when either list is
     * null.
     */
    public static void addCouponBuildings(LocationCouponChecker presenter, ArrayList<Building> proposalBuildings) {
        List<Building> buildingsList = presenter.buildings;

        if (buildingsList != null && presenter.proposal.couponBuildings != null) {

            for (Building building : buildingsList) {
                Proposal proposal2 = presenter.proposal;
                List<Long> couponBuildings = proposal2.couponBuildings;

                for (Long couponBuilding : couponBuildings) {

                    if (building.getId() == couponBuilding && !proposalBuildings.contains(building)) {
                        proposalBuildings.add(building);
                    }

                }

            }

        }
    }

    public RedeemMapDialogAction(LocationCouponChecker presenter, boolean[] hasBuildingCoupon, int tCampaignId) {
        super();
        this.presenter = presenter;
        this.haBuildingCoupon = hasBuildingCoupon;
        this.campaignId = tCampaignId;
    }
}
