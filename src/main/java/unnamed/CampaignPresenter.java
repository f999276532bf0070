package unnamed;

import com.zenrezo.core.CoreWrapper;

/**
 * Loads a campaign's data for its screen.
 */
public final class CampaignPresenter {
    public final CampaignView view;
    public final CoreWrapper core;

    public CampaignPresenter() {
        this(null, null);
    }

    public CampaignPresenter(CampaignView view, CoreWrapper core) {
        this.view = view;
        this.core = core;
    }
}
