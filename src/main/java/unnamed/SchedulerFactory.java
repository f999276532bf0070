/*
 * Builds a new ProposalLogger on each get, taking its four dependencies from injected providers
 * resolved in this order: executor, executor holder, config store, clock source.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements ComponentProvider {
    public final v42<Executor> executorProvider;
    public final v42<ExecutorHolder> executorHolderProvider;
    public final v42<ConfigStore> configStoreProvider;
    public final v42<ClockSource> clockSourceProvider;

    public SchedulerFactory(v42 executorProvider, v42 executorHolderProvider, ConfigStoreProvider configStoreProvider, v42 clockSourceProvider) {
        this.executorProvider = executorProvider;
        this.executorHolderProvider = executorHolderProvider;
        this.configStoreProvider = configStoreProvider;
        this.clockSourceProvider = clockSourceProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so each call resolves all four providers again and returns a fresh
        // instance.
        return new ProposalLogger(executorProvider.get(), executorHolderProvider.get(), configStoreProvider.get(), clockSourceProvider.get());
    }
}
