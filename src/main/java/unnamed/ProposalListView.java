package unnamed;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.List;

/**
 * A screen listing proposals (see {@link PromotionStore}).
 */
public interface ProposalListView {
    void setProposals(List<Proposal> proposals);

    void showSearch();

    void hideSearch();

    void resetLayout();
}
