/*
 * Ignores both its input and the continuation and returns whatever the repository's fetch
 * produces, calling fetch once per invocation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.RouteRepositoryAdapter;

public final class ProfileFlowMapper implements Mapper {
    public final DataRepository repository;

    public ProfileFlowMapper(RouteRepositoryAdapter repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object it, Continuation continuation2) {
        return this.repository.fetch();
    }
}
