package unnamed;

import com.zenrezo.core.domain.poko.campaign.CommerceCampaign;

/**
 * Posted on the event bus when a campaign of a shop's list was picked.
 */
public final class CampaignDetailEvent {
    public CommerceCampaign campaign;
}
