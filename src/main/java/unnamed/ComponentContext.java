package unnamed;

import android.content.Context;

/** What a measurement component runs in (AppMeasurementRuntime): the app's context, clock, log and worker. */
public interface ComponentContext {
    Context getContext();

    Logger3 getClock();

    Logger3 getLogger();

    MeasurementScheduler getScheduler();

    void checkInitialized();
}
