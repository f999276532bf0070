/*
 * Provider that builds a new JobInfoWorkScheduler on each get, from a context, an ExecutorHolder
 * and a SchedulerConfig. Each of these is taken from its own injected provider at call time. The
 * clock provider is fixed to MapperFactory.Holder.INSTANCE in the constructor rather than passed
 * in.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class WorkSchedulerFactory implements ComponentProvider
{
    public final InstanceProvider<Context> contextProvider;

    public final InstanceProvider<ExecutorHolder> backendProvider;

    public final InstanceProvider<SchedulerConfig> configProvider;

    public final InstanceProvider<TimeSource> clockProvider;

    public WorkSchedulerFactory(InstanceProvider contextProvider, InstanceProvider backendProvider, SchedulerConfigProvider configProvider) 
    {
        MapperFactory clock = MapperFactory.Holder.INSTANCE;
        this.contextProvider = contextProvider;
        this.backendProvider = backendProvider;
        this.configProvider = configProvider;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() 
    {
        // All four providers are asked anew on every call, so nothing is cached here.
        Context context = contextProvider.get();
        ExecutorHolder backend = backendProvider.get();
        SchedulerConfig config = configProvider.get();
        TimeSource clock = clockProvider.get();
        return new JobInfoWorkScheduler(context, backend, config);
    }
}
