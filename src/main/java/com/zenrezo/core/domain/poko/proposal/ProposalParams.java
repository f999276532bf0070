package com.zenrezo.core.domain.poko.proposal;

/**
 * What redeeming a coupon hands to the proposal repository: the PIN, the proposal, whether the
 * centre's coupons must be redeemed inside a building, and whether the app's location module is on.
 */
public final class ProposalParams {
    public final int first;
    public final long second;
    public final boolean third;
    public final boolean fourth;

    public ProposalParams(int pin, long proposalId, boolean couponInsideBuilding, boolean locationModuleEnabled) {
        this.first = pin;
        this.second = proposalId;
        this.third = couponInsideBuilding;
        this.fourth = locationModuleEnabled;
    }
}
