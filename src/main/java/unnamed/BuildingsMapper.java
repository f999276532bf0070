package unnamed;

import com.zenrezo.core.data.repositories.LocationRepositoryAdapter;

/**
 * Ignores its Unit input and returns the result of getBuildings. Input of any other type throws
 * ClassCastException.
 */
public final class BuildingsMapper implements Mapper {
    public final BuildingsSource repository;

    public BuildingsMapper(LocationRepositoryAdapter repository) {
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object dto, Continuation continuation) {
        Unit it = (Unit) dto;
        return this.repository.getBuildings();
    }
}
