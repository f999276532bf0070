/*
 * Routes Mapper.invoke to one of two repositories, chosen by the constructor that built it: kind 0
 * for the building adapter and kind 1 for the user repository.
 */
package unnamed;

public final class DelegatingMapper implements Mapper {
    public final Object delegate;
    public final int kind;

    public DelegatingMapper(com.zenrezo.core.data.repositories.BuildingRepositoryAdapter adapter) {
        this.kind = 0;
        this.delegate = adapter;
    }

    @Override
    public final Object invoke(Object dto, Continuation continuation) {
        // Kind 0 ignores its Unit input and calls load; any other kind unpacks a ValuePair and
        // passes both halves to fetch.
        switch (this.kind) {
            case 0:
                Unit unit = (Unit) dto;
                return ((DataLoader) this.delegate).load();
            default:
                ValuePair pair = (ValuePair) dto;
                return ((UserRepository) this.delegate).fetch(pair.first, pair.second);
        }
    }

    public DelegatingMapper(com.zenrezo.core.data.repositories.UserRepositoryImpl repo) {
        this.kind = 1;
        this.delegate = repo;
    }
}
