package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.data.db.entities.FeedbackType;

/**
 * The shop details screen's presenter: the shop shown, the core, and the usage feedback of the
 * shop's contact actions.
 */
public final class ShopDetailsPresenter {
    public final ShopBaseFragment view;
    public final CoreWrapper core;
    public final Commerce commerce;

    public ShopDetailsPresenter(ShopBaseFragment view, CoreWrapper core, Commerce commerce) {
        this.view = view;
        this.core = core;
        this.commerce = commerce;
    }

    public final void recordFeedback(FeedbackType type) {
        core.saveFeedback(type, String.valueOf(commerce.id));
    }

    /**
     * Opens one of the shop's pages (social network, table booking) in the app's web view; a shop
     * without that page opens nothing.
     */
    public static void openUrl(FragmentActivity activity, String url, String title) {
        if (activity == null || url == null || url.isEmpty()) return;
        FragmentNavigator.openWebview(activity, url, null, title, "", false, false);
    }
}
