/*
 * Runs the background transition for a RefreshTask on the measurement worker thread. It marks the
 * app as backgrounded in preferences, closes out engagement time, and then either logs the
 * background timestamp or emits an event.
 */
package unnamed;

import android.os.Bundle;

public final class AppBackgroundRunnable implements Runnable {

    public final RefreshTask task;

    public AppBackgroundRunnable(RefreshTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        RefreshTask task = this.task;
        BackgroundTransition transition = task.transition;
        long timestampMillis = task.timestampMillis;
        // The thread check comes before any tracker state is read in this method.
        transition.tracker.checkOnWorkerThread();
        AppLifecycleTracker tracker = transition.tracker;
        MeasurementLogger logger = tracker.runtime.logger;
        AppMeasurementRuntime.checkLogger(logger);
        logger.debugLog.log("Application going to the background");
        AppMeasurementRuntime runtime = tracker.runtime;
        MeasurementPreferences preferences = runtime.preferences;
        AppMeasurementRuntime.checkComponent(preferences);
        preferences.backgrounded.set(true);
        // The engagement timer is cancelled and time recorded with the task's elapsed millis only
        // when the config does not disable engagement.
        if (!runtime.config.isEngagementDisabled()) {
            EngagementTracker engagementTracker = tracker.engagementTracker;
            engagementTracker.timer.cancel();
            engagementTracker.recordEngagement(task.elapsedMillis, false, false);
        }
        ((FlagProvider) com.google.android.gms.internal.measurement.m1.b.a.a()).get();
        // When this flag is on, the timestamp is only logged verbosely and the method returns
        // early, so the _ab event below is skipped. Otherwise the event is logged with the
        // timestamp and an empty Bundle.
        if (runtime.config.isFlagEnabled(null, MeasurementFlags.logBackgroundTimestamp)) {
            MeasurementLogger logger1 = runtime.logger;
            AppMeasurementRuntime.checkLogger(logger1);
            Long boxedTimestamp = timestampMillis;
            logger1.verboseLog.logValue(boxedTimestamp, "Application backgrounded at: timestamp_millis");
            return;
        }
        EventLogger eventLogger = runtime.eventLogger;
        AppMeasurementRuntime.checkServiceComponent(eventLogger);
        eventLogger.logEvent(timestampMillis, new Bundle(), "auto", "_ab");
    }

}
