package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.data.db.entities.FeedbackType;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.ArrayList;
import java.util.List;

/**
 * The proposals of one list screen: what it shows is chosen by its fragment tag (a category, a
 * shop's proposals, a user type's), the loaded items, and the like actions on them.
 */
public class PromotionStore {
    public final Context context;
    public final ProposalListView view;
    public final Fragment fragment;
    public final Long categoryId;
    public final Long commerceId;
    public final String userType;
    public final String fragmentTag;
    public final CoreWrapper core;
    public final CoreWrapper coreWrapper;
    /** The proposals on screen. */
    public final ArrayList<Proposal> items = new ArrayList<>();
    /** The last list loaded, kept for the screen's search. */
    public final ArrayList<Proposal> saved = new ArrayList<>();
    /** The last events and proposals answers of the screens that ask for both. */
    public List<Proposal> eventsAnswer = new ArrayList<>(), proposalsAnswer = new ArrayList<>();

    /**
     * sourceId is the shop on the shops' tag and the category elsewhere; sourceName is the user
     * type on the VIP and profile tags.
     */
    public PromotionStore(Context context, ProposalListView view, Long sourceId, Long secondaryId, String sourceName,
                          String fragmentTag, CoreWrapper core) {
        this.context = context;
        this.view = view;
        this.fragment = view instanceof Fragment ? (Fragment) view : null;
        this.fragmentTag = fragmentTag;
        this.core = core;
        this.coreWrapper = core;
        boolean shops = "FRAGMENT_TAG_SHOPS".equals(fragmentTag);
        boolean byUserType = "FRAGMENT_TAG_VIP".equals(fragmentTag) || "FRAGMENT_TAG_PROFILE".equals(fragmentTag);
        this.commerceId = shops ? sourceId : secondaryId;
        this.categoryId = shops || byUserType ? null : sourceId;
        this.userType = byUserType ? sourceName : null;
    }

    /**
     * The list to show for an answer: on the screens that ask for events and proposals together each answer fills its
     * own tab, whichever comes last (the events answer the events, the proposals answer the others).
     */
    public final List<Proposal> answered(StoreResultCallback callback, List<Proposal> proposals) {
        if (callback instanceof EventsResultCallback) eventsAnswer = proposals;
        else if (callback instanceof ProposalsResultCallback) proposalsAnswer = proposals;
        else return proposals;
        ArrayList<Proposal> both = new ArrayList<>(eventsAnswer);
        for (Proposal proposal : proposalsAnswer) if (!proposal.event) both.add(proposal);
        return both;
    }

    public final void updateItems(List<Proposal> proposals) {
        items.clear();
        if (proposals != null) items.addAll(proposals);
        view.setProposals(items);
    }

    public final void saveItems(List<Proposal> proposals) {
        saved.clear();
        if (proposals != null) saved.addAll(proposals);
    }

    /** Choosing the status already set does nothing; otherwise it is stored and reported. */
    public final void updateLike(Proposal proposal, Proposal.LikeStatus current, Proposal.LikeStatus wanted) {
        if (current == wanted) return;
        proposal.likeStatus = wanted;
        core.setLikeStatusToProposal(wanted, proposal.proposalId);
        core.saveFeedback(wanted == Proposal.LikeStatus.LIKE ? FeedbackType.LIKE : FeedbackType.DISLIKE,
                String.valueOf(proposal.proposalId));
        view.setProposals(items);
    }
}
