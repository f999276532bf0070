package unnamed;

import com.zenrezo.core.CoreWrapper;

/**
 * The loyalty campaigns screen's presenter: the screen (view, fragment) and the core (core, and
 * handler for the follow-up request whose answer UserUpdateHandler adds to the list).
 */
public final class ItemsViewModel {
    public final CampaignFragment2 view;
    public final CampaignFragment2 fragment;
    public final CoreWrapper core;
    public final CoreWrapper handler;

    public ItemsViewModel(CampaignFragment2 view, CoreWrapper core) {
        this.view = view;
        this.fragment = view;
        this.core = core;
        this.handler = core;
    }
}
