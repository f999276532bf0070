package unnamed;

import com.zenrezo.core.domain.poko.campaign.Campaign;

import kotlinx.coroutines.flow.Flow;

/**
 * <pre>
 * Interface que expone los Flow para la lectura de las campañas.
 * </pre>
 */
public interface CampaignFlowSource {

    /**
     * Every reader returns the same retryWhen flow type, so callers collect each query the same
     * way.
     */
    Flow getActiveCampaigns();

    Flow getCampaignById(long id);

    Flow getCampaignByKey(long key);

    Flow getCampaignsByType(Campaign.CampaignType type);

    Flow getFeaturedCampaigns();

}
