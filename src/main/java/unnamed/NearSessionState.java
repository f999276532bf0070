/*
 * Handles the NEAR phase of the location state machine. Each inLocal or outLocal event starts or
 * continues a timer persisted in the machine's NearTimeStore and clears the opposite timer.
 * Staying in long enough moves to TRACKING, and staying out long enough hands off to
 * machine.onAround(). Entering schedules repeating Wi-Fi scans under the NEAR name, and exiting
 * cancels them and resets both timers.
 */
package unnamed;

import android.app.AlarmManager;

import com.pelretia.salida.InOutWifiWrapper;

public final class NearSessionState extends SessionState
{
    public final int enterThresholdMs;
    public final int exitThresholdMs;
    
    public NearSessionState(final LocationStateMachine locationStateMachine) {
        super(locationStateMachine);
        this.enterThresholdMs = locationStateMachine.thresholds.nearEnterCount;
        this.exitThresholdMs = locationStateMachine.thresholds.nearExitCount;
    }
    
    @Override
    public final void onInLocal() {
        this.recordEvent("inLocal");
        final LocationStateMachine machine = this.machine;
        machine.geofence.setFirstOutTime(Long.MIN_VALUE);
        final NearTimeStore geofence = machine.geofence;
        // A cached 0 means the time has not been read yet. Long.MIN_VALUE, whether stored or the
        // default, means no inLocal streak is running.
        if (geofence.firstInTime == 0L) {
            geofence.firstInTime = geofence.prefs.getLong("near_first_in_time", Long.MIN_VALUE);
        }
        final long firstInTime = geofence.firstInTime;
        if (firstInTime == Long.MIN_VALUE) {
            geofence.setFirstInTime(System.currentTimeMillis());
        }
        // firstInTime still holds the value from before the store. On the first event, now minus
        // Long.MIN_VALUE overflows to a large negative number, so no transition happens. For
        // example, with enterThresholdMs 60000, a later inLocal 61 s after the first moves to
        // TRACKING.
        if (System.currentTimeMillis() - firstInTime > this.enterThresholdMs) {
            machine.setLocationState(LocationTracking.LocationState.TRACKING);
        }
    }
    
    @Override
    public final void onInLocalNewBuilding() {
        // A new building is handled as leaving the current place, so it runs the outLocal timer
        // and clears the inLocal one.
        this.recordEvent("inLocalNewBuilding");
        this.onOutLocal();
    }
    
    @Override
    public final void onOutLocal() {
        this.recordEvent("outLocal");
        final LocationStateMachine machine = this.machine;
        machine.geofence.setFirstInTime(Long.MIN_VALUE);
        final NearTimeStore geofence = machine.geofence;
        if (geofence.firstOutTime == 0L) {
            geofence.firstOutTime = geofence.prefs.getLong("near_first_out_time", Long.MIN_VALUE);
        }
        final long firstOutTime = geofence.firstOutTime;
        if (firstOutTime == Long.MIN_VALUE) {
            machine.geofence.setFirstOutTime(System.currentTimeMillis());
        }
        // Mirrors onInLocal: the first outLocal only starts the timer, and machine.onAround() runs
        // once a later call finds more than exitThresholdMs elapsed.
        if (System.currentTimeMillis() - firstOutTime > this.exitThresholdMs) {
            machine.onAround();
        }
    }
    
    @Override
    public final void onExit() {
        final String name = LocationTracking.LocationState.NEAR.name();
        final LocationStateMachine machine = this.machine;
        final InOutWifiWrapper wifiWrapper = machine.wifiWrapper;
        ((AlarmManager)wifiWrapper.context.getSystemService("alarm")).cancel(wifiWrapper.createScanIntent(Integer.MIN_VALUE, name));
        Logger2.logDebug("SLD-WifiWrapper", "Scheduled scan cancelled by " + name);
        // Clearing both timers makes a later return to NEAR start counting from scratch.
        machine.geofence.setFirstInTime(Long.MIN_VALUE);
        machine.geofence.setFirstOutTime(Long.MIN_VALUE);
    }
    
    @Override
    public final void onInSession() {
        this.recordEvent("inSession");
        this.machine.setLocationState(LocationTracking.LocationState.TRACKING);
    }
    
    @Override
    public final void onEnter() {
        super.onEnter();
        final LocationStateMachine machine = this.machine;
        final int aroundEnterCount = machine.thresholds.aroundEnterCount;
        final String name = LocationTracking.LocationState.NEAR.name();
        machine.wifiWrapper.scheduleRepeatingScan(0, aroundEnterCount, name);
    }
    
    @Override
    public final LocationTracking.LocationState getState() {
        return LocationTracking.LocationState.NEAR;
    }
}
