/*
 * Starts asynchronous proposal requests on its own thread through the owning store's core wrapper
 * and returns nothing from run. The request is chosen from the store's state: a set category id
 * wins, and otherwise the fragment tag decides. Each request passes a callback object built with a
 * number and this thread, so results come back through those callbacks.
 */
package unnamed;

import com.zenrezo.core.CoreWrapper;
import com.rd.sonae.zubiarte.R;

public final class FragmentLoadThread extends Thread {
    public final PromotionStore owner;

    public FragmentLoadThread(PromotionStore promotionStore) {
        this.owner = promotionStore;
    }

    @Override
    public final void run() {
        PromotionStore store = this.owner;
        Long categoryId = store.categoryId;
        CoreWrapper coreWrapper = store.coreWrapper;
        // A non-null category id overrides the fragment tag entirely.
        if (categoryId != null) {
            coreWrapper.getProposalByCategory(categoryId, new CategoryResultCallback(3, this));
        } else {
            String fragmentTag = store.fragmentTag;
            // Switching on a null string throws NullPointerException, so the tag must be set
            // whenever categoryId is null; unknown tags start no request.
            switch (fragmentTag) {
                case "FRAGMENT_TAG_MOF":
                case "FRAGMENT_TAG_HOME":
                case "FRAGMENT_TAG_EVENTS":
                    // These three tags start two separate requests, event proposals first and then
                    // general proposals.
                    coreWrapper.getEventProposals(new EventsResultCallback(2, this));
                    coreWrapper.getProposals(new ProposalsResultCallback(2, this), false);
                    break;
                case "FRAGMENT_TAG_VIP":
                case "FRAGMENT_TAG_PROFILE": {
                    String userType = store.userType;
                    // With no user type, the VIP and profile tags start no request at all.
                    if (userType != null) {
                        coreWrapper.getProposalsByUserType(userType, new UserTypeResultCallback(2, this));
                    }
                    break;
                }
                case "FRAGMENT_TAG_SHOPS":
                    coreWrapper.getProposalsByCommerce(store.commerceId, new CommerceResultCallback(4, this));
                    break;
                case "FRAGMENT_TAG_CINEMA":
                    // The cinema category id comes from an integer resource and goes through the
                    // same category request as a set categoryId, but with its own callback.
                    coreWrapper.getProposalByCategory(store.context.getResources().getInteger(R.integer.categories_cinema), new CinemaResultCallback(3, this));
                    break;
                default:
                    break;
            }
        }
    }
}
