package unnamed;

import com.zenrezo.core.domain.poko.campaign.Campaign;

import java.util.List;
import java.util.function.Consumer;

/**
 * Keeps only SERVICE_VIP campaigns, wraps each in a ServiceItem and appends it to the list given
 * at construction.
 */
public final class VipCampaignCollector implements Consumer {
    public final List campaigns;

    @Override
    public final void accept(Object campaignObj) {
        Campaign campaign = (Campaign) campaignObj;
        if (campaign.type == Campaign.CampaignType.SERVICE_VIP) {
            ServiceItem vipCampaign = new ServiceItem(campaign, null, true);
            this.campaigns.add(vipCampaign);
        }
    }

    public VipCampaignCollector(List campaigns) {
        this.campaigns = campaigns;
    }
}
