package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.ProposalRepositoryImpl;

public final class ProposalFetcher implements Function2 {
    public final ProposalRepository2 repository;

    public ProposalFetcher(ProposalRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object obj, Continuation continuation2) {
        // The Unit argument carries nothing; only the continuation is forwarded.
        Unit2 unit2 = (Unit2) obj;
        return this.repository.getInboxProposals(continuation2);
    }
}
