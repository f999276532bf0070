/*
 * Adapts the user repository to a two-argument function. invoke ignores both its value and its
 * continuation, passing neither on, and returns the repository's check that mandatory user fields
 * are complete.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.UserRepositoryImpl;

public final class RepositoryRefreshAction implements Function2 {
    public final UserRepository repository;
    
    public RepositoryRefreshAction(final UserRepositoryImpl repository) {
        this.repository = repository;
    }
    
    @Override
    public final Object invoke(final Object value, final Continuation continuation) {
        return this.repository.isUserDataCompleteWithMandatoryFields();
    }
}
