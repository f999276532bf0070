package unnamed;

/**
 * With the app configuration loaded, the campaign detail asks for the campaign's tickets, which
 * UiCallback hands to the screen.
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
        presenter.core.getCampaignTickets(fragment.campaignId, new UiCallback(0, presenter));
        return UnitValue.INSTANCE;
    }
}
