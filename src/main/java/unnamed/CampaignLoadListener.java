package unnamed;

/**
 * With the app configuration loaded, the campaign detail asks for the campaign, then its tickets,
 * which UiCallback hands to the screen.
 */
public final class CampaignLoadListener implements Function1 {
    public final int kind;
    public final CampaignDetailFragment fragment;

    public CampaignLoadListener(int kind, CampaignDetailFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object configuration) {
        CampaignPresenter presenter = fragment.presenter;
        // The campaign's balances come with the campaign itself, which showCampaign reads with its tickets.
        presenter.core.getCampaignById(fragment.campaignId, campaign -> {
            fragment.campaign = campaign;
            presenter.core.getCampaignTickets(fragment.campaignId, new UiCallback(0, presenter));
            return kotlin.Unit.INSTANCE;
        });
        return UnitValue.INSTANCE;
    }
}
