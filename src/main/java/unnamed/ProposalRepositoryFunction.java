/*
 * Mapper that ignores its input and returns the repository's unread count.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.ProposalRepositoryImpl;

public final class ProposalRepositoryFunction implements Mapper {
    public final ProposalRepository repository;

    public ProposalRepositoryFunction(ProposalRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object input, Continuation completion) {
        // The continuation is not passed on, so getUnreadCount is called as a plain method.
        return this.repository.getUnreadCount();
    }
}
