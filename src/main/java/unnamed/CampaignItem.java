package unnamed;

import com.zenrezo.core.domain.poko.campaign.Campaign;

/**
 * A campaign as a row of the loyalty lists; vip marks the SERVICE_VIP ones.
 */
public final class CampaignItem {
    public final Campaign campaign;
    public final Object balance;
    public final boolean vip;

    public CampaignItem(Campaign campaign, Object balance, boolean vip) {
        this.campaign = campaign;
        this.balance = balance;
        this.vip = vip;
    }
}
