/*
 * Mapper that turns a numeric id into a repository lookup. invoke unboxes the argument through
 * Number, so Integer and Long both work, and returns getProposalById's result without touching the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.ProposalRepositoryImpl;

public final class ProposalIdAdapter implements Mapper {

    public final ProposalRepository repository;

    public ProposalIdAdapter(ProposalRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object o, Continuation continuation) {
        long id = ((Number) o).longValue();
        return repository.getProposalById(id);
    }
}
