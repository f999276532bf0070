package unnamed;

import com.zenrezo.core.domain.poko.campaign.Campaign;

import kotlinx.coroutines.flow.FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1;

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
    FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getActiveCampaigns();

    FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getCampaignById(long id);

    FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getCampaignByKey(long key);

    FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getCampaignsByType(Campaign.CampaignType type);

    FlowKt__ErrorsKt$retryWhen$$inlined$unsafeFlow$1 getFeaturedCampaigns();

}
