/*
 * Replays one event on a ScreenComponent in a fixed order: it tracks the event, updates the
 * session at the captured timestamp, dispatches the event with the session number and duration,
 * and then, only when the DEFERRED_UPLOAD config flag is on, handles it together with
 * previousEvent.
 */
package unnamed;

public final class DeferredUploadTask implements Runnable {
    public final ScreenComponent measurementService;
    public final MeasurementEvent event;
    public final long timestamp;
    public final int sessionNumber;
    public final long duration;
    public final boolean isFromService;
    public final MeasurementEvent previousEvent;

    public DeferredUploadTask(ScreenComponent measurementService, MeasurementEvent event, long timestamp, int sessionNumber, long duration, boolean isFromService, MeasurementEvent previousEvent) {
        this.measurementService = measurementService;
        this.event = event;
        this.timestamp = timestamp;
        this.sessionNumber = sessionNumber;
        this.duration = duration;
        this.isFromService = isFromService;
        this.previousEvent = previousEvent;
    }

    @Override
    public final void run() {
        ScreenComponent serviceImpl = measurementService;
        MeasurementEvent event = this.event;
        serviceImpl.trackEvent(event);
        // The session is updated after tracking and before dispatch, so dispatch sees the session
        // state for this timestamp.
        serviceImpl.updateSession(timestamp, false);
        ScreenComponent.dispatchEvent(serviceImpl, event, sessionNumber, duration, true, isFromService);
        com.google.android.gms.internal.measurement.o1.c();
        // When this flag is off, previousEvent is never used.
        if (serviceImpl.runtime.config.isEnabled(null, ConfigKeys.DEFERRED_UPLOAD)) {
            ScreenComponent.handlePreviousEvent(serviceImpl, event, previousEvent);
        }
    }
}
