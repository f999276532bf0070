/*
 * Builds a ProposalRepository on demand. The constructor keeps five providers: two taken from
 * static instance holders and three passed in. Each get() call asks every provider for a value and
 * hands them to a new repository.
 */
package unnamed;

public final class ProposalComponentProvider implements ServiceFactory {
    public final Provider<Clock> clockProvider;
    public final Provider<Clock> secondClockProvider;
    public final Provider<ResultListener2> proposalMapperProvider;
    public final Provider<ComponentHolder> cacheProvider;
    public final Provider<Scheduler> trackerProvider;

    public ProposalComponentProvider(ApiClient apiClient, ProposalStore proposalStore, SchedulerFactory schedulerFactory) {
        DataSourceFactory dataSourceFactory = DataSourceFactory.InstanceHolder.INSTANCE;
        MapperFactory mapperFactory = MapperFactory.InstanceHolder.INSTANCE;
        this.clockProvider = dataSourceFactory;
        this.secondClockProvider = mapperFactory;
        this.proposalMapperProvider = (Provider<ResultListener2>) (Provider) apiClient;
        this.cacheProvider = proposalStore;
        this.trackerProvider = schedulerFactory;
    }

    @Override
    public final Object get() {
        // The argument order must match the ProposalRepository constructor, because the providers
        // are typed and passed by position.
        return new ProposalRepository(this.clockProvider.get(), this.secondClockProvider.get(), this.proposalMapperProvider.get(), this.cacheProvider.get(), this.trackerProvider.get());
    }
}
