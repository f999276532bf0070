package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.ProposalRepositoryImpl;
import com.zenrezo.core.domain.poko.catalog.Proposal;

public final class ProposalLikeAction implements Function2 {
    public final ProposalRepository repository;

    public ProposalLikeAction(ProposalRepositoryImpl proposalRepositoryImpl) {
        this.repository = proposalRepositoryImpl;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation2) {
        // The argument must be LikeStatusParams. Only status and id are forwarded; the
        // continuation is not passed on.
        LikeStatusParams likeStatusParams = (LikeStatusParams) obj;
        Proposal.LikeStatus status = likeStatusParams.getStatus();
        return this.repository.updateLikeStatus(status, likeStatusParams.getProposalId());
    }
}
