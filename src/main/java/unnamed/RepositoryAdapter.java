/*
 * Mapper that ignores its input and continuation and returns whatever the location repository's
 * load() returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.zenrezo.core.data.repositories.LocationRepositoryAdapter;

public final class RepositoryAdapter implements Mapper {

    public final LocationRepository repository;

    public RepositoryAdapter(LocationRepositoryAdapter locationRepositoryAdapter) {
        this.repository = locationRepositoryAdapter;
    }

    @Override
    public final Object map(Object input, Continuation continuation) {
        return this.repository.load();
    }
}
