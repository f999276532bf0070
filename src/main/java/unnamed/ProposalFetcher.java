package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.ProposalRepositoryImpl;

public final class ProposalFetcher implements Function2 {
    public final ProposalRepository repository;

    public ProposalFetcher(ProposalRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation2) {
        // The Unit argument carries nothing; only the continuation is forwarded.
        kotlin.Unit unit2 = (kotlin.Unit) obj;
        return this.repository.getInboxProposals(continuation2);
    }
}
