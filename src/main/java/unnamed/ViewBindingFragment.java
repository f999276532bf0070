package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.domain.poko.catalog.Proposal;
import java.util.HashMap;
import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;
import me.melnedor.base.ui.screens.promotions.adapter.ProposalAdapter_;

/**
 * The promotions screen's views and lists (PromotionsFragment finds the views).
 */
public abstract class ViewBindingFragment extends BaseFragment implements ProposalListView, ItemActionListener, TopBarView.TopBarCallback {
    public ProposalAdapter2 bottomAdapter;
    public ListCallback bottomCallback;
    public ProposalDataSource bottomDataSource;
    public android.widget.LinearLayout buttonsLayout;
    public Long categoryId;
    public com.zenrezo.core.CoreWrapper core;
    /** The core as the fragment component injects it. */
    public com.zenrezo.core.CoreWrapper coreWrapper;
    public android.widget.TextView eventSection;
    public java.util.ArrayList events = new java.util.ArrayList();
    public android.view.View eventsButton;
    public boolean eventsDefault;
    public androidx.recyclerview.widget.RecyclerView eventsRecycler;
    public android.view.View eventsView;
    public String fragmentTag;
    public java.util.ArrayList news = new java.util.ArrayList();
    public android.view.View newsButton;
    public androidx.recyclerview.widget.RecyclerView newsRecycler;
    public android.widget.TextView newsSection;
    public android.view.View newsView;
    public android.view.View noContentLayout;
    public PromotionStore promotionStore;
    public android.widget.EditText searchInput;
    public Long storeId;
    public String title;
    public ProposalAdapter2 topAdapter;
    public ListCallback topCallback;
    public ProposalDataSource topDataSource;
    public String userType;

    /** Shows the events list (its tab selected) and hides the news. */
    public final void showEvents() {
        if (eventsView != null) eventsView.setVisibility(android.view.View.VISIBLE);
        if (newsView != null) newsView.setVisibility(android.view.View.GONE);
        if (eventsButton != null) eventsButton.setSelected(true);
        if (newsButton != null) newsButton.setSelected(false);
    }

    /** Shows the news list (its tab selected) and hides the events. */
    public final void showNews() {
        if (newsView != null) newsView.setVisibility(android.view.View.VISIBLE);
        if (eventsView != null) eventsView.setVisibility(android.view.View.GONE);
        if (newsButton != null) newsButton.setSelected(true);
        if (eventsButton != null) eventsButton.setSelected(false);
    }

    /** A list without the events tab: the tab buttons are hidden. */
    public final void resetLayout() {
        if (buttonsLayout != null) buttonsLayout.setVisibility(android.view.View.GONE);
    }

    /**
     * The list's presenter (PromotionStore) is made for the screen's tag before its views are
     * bound: the shop on the shops' tag, the user type on the VIP and profile tags, else the
     * category. The list's top bar (menu, home, search) is this screen's, and its back key goes home, as on the
     * proposal list.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TopBarView.configure((MainActivity) getActivity(), TopBarType.HOME_WITH_SEARCH, null, false, this);
        FragmentNavigator.registerBackHandler(getActivity(), this);
        if (core == null) core = coreWrapper != null ? coreWrapper
                : ((me.melnedor.base.main.ActivaPlayer) requireContext().getApplicationContext()).core;
        if (promotionStore == null) {
            Long sourceId = "FRAGMENT_TAG_SHOPS".equals(fragmentTag) ? storeId : categoryId;
            promotionStore = new PromotionStore(getContext(), this, sourceId, storeId, userType, fragmentTag, core);
        }
    }

    /** The loaded proposals: events go to the events list, the others to the news list. */
    @Override
    public final void setProposals(java.util.List<Proposal> proposals) {
        events.clear();
        news.clear();
        for (Proposal proposal : proposals) {
            if (proposal.event) events.add(proposal); else news.add(proposal);
        }
        if (topAdapter != null) topAdapter.setItems(events);
        if (bottomAdapter != null) bottomAdapter.setItems(news);
        if (noContentLayout != null) noContentLayout.setVisibility(proposals.isEmpty() ? View.VISIBLE : View.GONE);
        MenuActions.hideLoading();
    }

    @Override
    public final void showSearch() {
        if (searchInput != null) searchInput.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideSearch() {
        if (searchInput != null) {
            searchInput.setText("");
            searchInput.setVisibility(View.GONE);
        }
    }

    /** The top bar's search button shows or hides the search box. */
    @Override
    public final void onActionClick() {
        if (searchInput != null && searchInput.getVisibility() == View.VISIBLE) hideSearch(); else showSearch();
    }

    /** Shows the loaded proposals whose name contains the text (case aside); empty text shows all. */
    public final void filterProposals(String text) {
        if (promotionStore == null) return;
        String wanted = text.toLowerCase();
        java.util.ArrayList<Proposal> shown = new java.util.ArrayList<>();
        for (Proposal proposal : promotionStore.saved) {
            if (wanted.isEmpty() || (proposal.name != null && proposal.name.toLowerCase().contains(wanted))) shown.add(proposal);
        }
        setProposals(shown);
    }

    /**
     * A proposal row's actions, as on the proposal list: 5 like, 6 dislike, 7 detail, 8 add to
     * calendar, 9 share, 10 call the centre, 11 the centre's WhatsApp, 12 email the shop.
     */
    @Override
    public final void onItemAction(int action, Object item) {
        final Proposal proposal = (Proposal) item;
        final PromotionStore store = promotionStore;
        String id = String.valueOf(proposal.proposalId);
        switch (action) {
            case 5:
                store.updateLike(proposal, proposal.likeStatus, Proposal.LikeStatus.LIKE);
                break;
            case 6:
                store.updateLike(proposal, proposal.likeStatus, Proposal.LikeStatus.DISLIKE);
                break;
            case 7:
                FragmentNavigator.showPromotionDetail(getActivity(), proposal.proposalId, false);
                break;
            case 8:
                ActionDialog.show(getActivity(), store.context, new ProposalActionCallback(store, proposal));
                break;
            case 9: {
                String shareText = ShareTextFormatter.getInstance().format(proposal.description,
                        store.context.getResources().getString(R.string.url_download_app));
                ImageLoader.load(store.context, new ShareCallback(store, proposal, shareText), proposal.imageUrl);
                store.core.saveFeedback(com.zenrezo.core.data.db.entities.FeedbackType.SHARE, id);
                break;
            }
            case 10:
                store.core.getCenterPhone(new UnaryCallback() {
                    @Override
                    public Object invoke(Object phone) {
                        IntentUtils.callPhone(getActivity(), getContext(), store.core, (String) phone);
                        return UnitValue.INSTANCE;
                    }
                });
                store.core.saveFeedback(com.zenrezo.core.data.db.entities.FeedbackType.PHONE_CALL, id);
                break;
            case 11:
                store.core.getCenterWhatsappInfo(new PresenterCallback(1, store));
                store.core.saveFeedback(com.zenrezo.core.data.db.entities.FeedbackType.WHATSAPP, id);
                break;
            case 12:
                IntentUtils.sendEmail(getActivity(), getString(R.string.intent_send_email_title),
                        proposal.commerce != null ? proposal.commerce.email : null);
                store.core.saveFeedback(com.zenrezo.core.data.db.entities.FeedbackType.SEND_EMAIL, id);
                break;
            default:
                break;
        }
    }
}
