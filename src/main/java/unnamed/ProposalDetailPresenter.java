package unnamed;

import com.rd.sonae.zubiarte.R;
import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.data.db.entities.FeedbackType;
import com.zenrezo.core.domain.poko.catalog.Proposal;

/**
 * Loads the proposal of the detail screen and marks it read. The core's lookup downloads the catalog
 * again when the local one does not hold the proposal (e.g. named by a push), and answers on the main thread.
 */
public final class ProposalDetailPresenter {
    public final ProposalDetailView view;
    public final CoreWrapper core;

    public ProposalDetailPresenter(ProposalDetailView view, CoreWrapper core) {
        this.view = view;
        this.core = core;
    }

    public final void load(final long proposalId, final boolean fromPush) {
        core.getProposalByIdOrLoad(proposalId, new UnaryCallback() {
            @Override
            public Object invoke(Object error) {
                MenuActions.hideLoading();
                ProposalDetailFragment fragment = (ProposalDetailFragment) view;
                if (fragment.getContext() != null) {
                    MenuActions.showDialog(fragment.getContext(), R.string.error_dialog_title, R.string.error_generic_message);
                }
                return UnitValue.INSTANCE;
            }
        }, new UnaryCallback() {
            @Override
            public Object invoke(Object proposal) {
                show((Proposal) proposal, fromPush);
                return UnitValue.INSTANCE;
            }
        });
    }

    public final void show(Proposal proposal, boolean fromPush) {
        core.setProposalRead(proposal);
        if (fromPush) core.saveFeedback(FeedbackType.PUSH_OPEN, String.valueOf(proposal.proposalId));
        core.saveFeedback(FeedbackType.VIEW, String.valueOf(proposal.proposalId));
        view.showProposal(proposal);
    }

    public final void updateLike(Proposal proposal, Proposal.LikeStatus wanted) {
        core.setLikeStatusToProposal(wanted, proposal.proposalId);
        core.saveFeedback(wanted == Proposal.LikeStatus.LIKE ? FeedbackType.LIKE : FeedbackType.DISLIKE, String.valueOf(proposal.proposalId));
        proposal.likeStatus = wanted;
        view.updateLikeStatus(wanted);
    }
}
