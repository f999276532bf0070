/*
 * Adapts the location repository to the Mapper interface: invoke casts its input to Unit and
 * returns whatever the repository's getBuildings call returns, without touching the continuation.
 */
package unnamed;

import com.zenrezo.core.data.repositories.LocationRepositoryImpl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BuildingsMapper implements Mapper {
    public final LocationRepositoryImpl repository;

    public BuildingsMapper(LocationRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object dto, Continuation continuation) {
        Unit it = (Unit) dto;
        return this.repository.getBuildings();
    }
}
