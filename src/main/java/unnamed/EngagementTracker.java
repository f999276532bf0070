/*
 * Measures how long a screen has been engaged and records the duration as an auto "_e" event, with
 * the elapsed milliseconds stored in "_et". The constructor seeds both timestamps from
 * elapsedRealtime, so the currentTime passed in must come from that same clock.
 * recordUserEngagement must run after initialization on the worker thread. Each accepted call
 * restarts the session and resets the timer.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

/** Tracks user engagement events. */
public final class EngagementTracker {
    public final EngagementTimer timer;
    public long sessionStart;
    public long lastEngagementTime;
    public final MeasurementHost measurement;

    public EngagementTracker(MeasurementHost measurement) {
        this.measurement = measurement;
        this.timer = new EngagementTimer(this, measurement.measurementController);
        this.measurement.measurementController.clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.sessionStart = elapsedRealtime;
        this.lastEngagementTime = elapsedRealtime;
    }

    /**
     * Returns false when the session is under one second and not overridden; true once the
     * duration has been logged and the session restarted.
     */
    public final boolean recordUserEngagement(long currentTime, boolean overrideMinTime, boolean omitAutoEvent) {
        MeasurementHost measurement = this.measurement;
        measurement.assertInitialized();
        measurement.assertOnWorkerThread();
        ((ActionCallback) com.google.android.gms.internal.measurement.EngagementFlagHolder.instance.supplier.get()).onAction();
        MeasurementController measurementController = measurement.measurementController;
        // Both branches store the wall-clock engagement time; when the flag is on, it is stored
        // only if the controller is enabled.
        if (measurementController.config.getBoolean(null, ConfigKeys.engagementFlag)) {
            if (measurementController.isEnabled()) {
                SessionStore sessionStore = measurementController.store;
                MeasurementController.checkStore(sessionStore);
                measurementController.clock.getClass();
                sessionStore.engagementTimestamp.set(System.currentTimeMillis());
            }
        } else {
            SessionStore sessionStore2 = measurementController.store;
            MeasurementController.checkStore(sessionStore2);
            measurementController.clock.getClass();
            sessionStore2.engagementTimestamp.set(System.currentTimeMillis());
        }
        // Example: sessionStart=5000 and currentTime=5600 gives j=600, which is rejected unless
        // overridden. sessionStart stays unchanged, so the next call still measures from 5000, but
        // the stored timestamp above has already been updated.
        long j = currentTime - this.sessionStart;
        if (!overrideMinTime && j < 1000) {
            Diagnostics diagnostics = measurementController.diagnostics;
            MeasurementController.checkDiagnostics(diagnostics);
            diagnostics.verboseLog.log(Long.valueOf(j), "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }
        // With omitAutoEvent the reported duration is time since sessionStart and
        // lastEngagementTime is left untouched; otherwise it is time since the last sent event,
        // e.g. last=2000 and current=9000 gives 7000.
        long j2 = omitAutoEvent ? j : currentTime - this.lastEngagementTime;
        if (!omitAutoEvent) {
            this.lastEngagementTime = currentTime;
        }
        Diagnostics diagnostics2 = measurementController.diagnostics;
        MeasurementController.checkDiagnostics(diagnostics2);
        diagnostics2.verboseLog.log(Long.valueOf(j2), "Recording user engagement, ms");
        Bundle bundle = new Bundle();
        bundle.putLong("_et", j2);
        boolean notDebug = !measurementController.config.isDebugEnabled();
        ScreenTracker screenTracker = measurementController.screenTracker;
        MeasurementController.checkComponent(screenTracker);
        EventParams.addScreenInfo(screenTracker.getScreenInfo(notDebug), bundle, true);
        if (!omitAutoEvent) {
            ScreenComponent screenComponent = measurementController.screenComponent;
            MeasurementController.checkComponent(screenComponent);
            screenComponent.logEvent("auto", "_e", bundle);
        }
        // The session restarts here, so the next call measures from this point; the timer is
        // cancelled and then given a 3,600,000 ms (one hour) delay.
        this.sessionStart = currentTime;
        EngagementTimer engagementTimer = this.timer;
        engagementTimer.cancel();
        engagementTimer.postDelayed2(3600000L);
        return true;
    }
}
