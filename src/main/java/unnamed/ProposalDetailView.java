package unnamed;

import com.zenrezo.core.domain.poko.catalog.Proposal;

/**
 * The proposal detail screen as its presenter sees it: it shows the loaded proposal and its like
 * status.
 */
public interface ProposalDetailView {
    void showProposal(Proposal proposal);

    void updateLikeStatus(Proposal.LikeStatus status);
}
