/*
 * Handles location events for the foreground wifi-tracking state and decides when an open session
 * ends. Inside events clear two timers. Outside and new-building events start their timer on first
 * sight and, once it exceeds its timeout, move the state machine on, finish any pending session
 * and clear both timers. Timer starts are cached in stateMachine.geofence: 0 means not yet loaded
 * from preferences, and Long.MIN_VALUE means not started. onResume schedules repeating wifi scans
 * tagged with this state's name, and onTrackingCancel cancels them under the same tag.
 */
package unnamed;

import android.app.AlarmManager;

import com.pelretia.salida.InOutWifiWrapper;
import com.pelretia.salida.SessionTracker;

public final class WifiTrackingState extends LocationState {
    /**
     * Static, so each construction overwrites both timeouts for every instance. Both are compared
     * with differences of System.currentTimeMillis values, so they count milliseconds.
     */
    public static int newBuildingTimeout;
    public static int outsideTimeout;

    public WifiTrackingState(LocationStateMachine machine) {
        super(machine);
        LocationStateMachine.Thresholds t = machine.thresholds;
        outsideTimeout = t.aroundExitCount;
        newBuildingTimeout = t.nearTimeout;
    }

    @Override
    public final void onInsideLocation() {
        logEvent("inLocal");
        // Clearing both timers here means the next outside or new-building event starts counting
        // afresh.
        setFirstOutTime(Long.MIN_VALUE);
        setFirstNewBuildingTime(Long.MIN_VALUE);
        long now = System.currentTimeMillis();
        stateMachine.geofence.prefs.edit().putLong("last_inside_time", now).apply();
    }

    @Override
    public final void onOutsideLocation() {
        logEvent("outLocal");
        TrackingPreferences geofence = stateMachine.geofence;
        // A cached 0 has not been loaded yet and is read from preferences, where a missing key
        // also gives Long.MIN_VALUE.
        if (geofence.firstOutTime == 0) {
            geofence.firstOutTime = geofence.prefs.getLong("tracking_first_out_time", Long.MIN_VALUE);
        }
        long firstOutTime = geofence.firstOutTime;
        if (firstOutTime == Long.MIN_VALUE) {
            setFirstOutTime(System.currentTimeMillis());
        }
        // The local still holds the old value here. On the first event it is Long.MIN_VALUE; now
        // minus that overflows to a negative number, so the test fails for any non-negative
        // timeout. Example with a 60000 timeout and the first exit at 1,000,000: an event at
        // 1,050,000 gives 50,000 and waits, while one at 1,070,000 gives 70,000 and ends tracking.
        if (System.currentTimeMillis() - firstOutTime > outsideTimeout) {
            stateMachine.setLocationState(Tracking.State.OUTSIDE);
            SessionTracker settings = stateMachine.settings;
            String message;
            // pendingFlag is cleared before the session is finished, so a repeat call only logs
            // "Already stopped". onNewBuildingLocation and onStop repeat the same steps.
            if (settings.pendingFlag) {
                settings.pendingFlag = false;
                SessionTracker.notifyListeners(settings.appContext, settings.currentBuilding);
                settings.finishSession(settings.appContext, settings.prefs, null);
                message = "Stopped";
            } else {
                message = "Already stopped";
            }
            Logger2.logDebug("SLD-TrackingMgr", message);
            setFirstOutTime(Long.MIN_VALUE);
            setFirstNewBuildingTime(Long.MIN_VALUE);
        }
    }

    @Override
    public final void onNewBuildingLocation() {
        logEvent("inLocalNewBuilding");
        TrackingPreferences geofence = stateMachine.geofence;
        if (geofence.firstNewBuildingTime == 0) {
            geofence.firstNewBuildingTime = geofence.prefs.getLong("tracking_first_newbuilding_time", Long.MIN_VALUE);
        }
        long firstTime = geofence.firstNewBuildingTime;
        if (firstTime == Long.MIN_VALUE) {
            setFirstNewBuildingTime(System.currentTimeMillis());
        }
        // Same timing as the outside case, but expiry calls onAround instead of setting OUTSIDE.
        if (System.currentTimeMillis() - firstTime > newBuildingTimeout) {
            LocationStateMachine machine = stateMachine;
            machine.onAround();
            SessionTracker settings = machine.settings;
            String message;
            if (settings.pendingFlag) {
                settings.pendingFlag = false;
                SessionTracker.notifyListeners(settings.appContext, settings.currentBuilding);
                settings.finishSession(settings.appContext, settings.prefs, null);
                message = "Stopped";
            } else {
                message = "Already stopped";
            }
            Logger2.logDebug("SLD-TrackingMgr", message);
            setFirstOutTime(Long.MIN_VALUE);
            setFirstNewBuildingTime(Long.MIN_VALUE);
        }
    }

    @Override
    public final void onTrackingStart() {
        // While a session is open, the state is left unchanged.
        if (!isInSession()) {
            stateMachine.setLocationState(Tracking.State.TRACKING);
        }
    }

    @Override
    public final void onTrackingCancel() {
        LocationStateMachine machine = stateMachine;
        String source = Tracking.State.TRACKING_FOREGROUND.name();
        // AlarmManager.cancel only removes an alarm whose intent matches the scheduled one, so the
        // intent is rebuilt with the same source name that onResume passes when scheduling.
        InOutWifiWrapper wifiWrapper = machine.wifiWrapper;
        ((AlarmManager) wifiWrapper.context.getSystemService("alarm"))
                .cancel(wifiWrapper.createScanIntent(Integer.MIN_VALUE, source));
        Logger2.logDebug("SLD-WifiWrapper", "Scheduled scan cancelled by " + source);
    }

    @Override
    public final void onSessionStart() {
        logEvent("inSession");
        // The state switches before onForegroundEntered runs.
        stateMachine.setLocationState(Tracking.State.TRACKING_FOREGROUND);
        onForegroundEntered();
    }

    @Override
    public final Tracking.State getState() {
        return Tracking.State.TRACKING_FOREGROUND;
    }

    @Override
    public final void onStop() {
        // The base stop runs first; then any pending session is ended and both timers are cleared.
        super.onStop();
        SessionTracker settings = stateMachine.settings;
        String message;
        if (settings.pendingFlag) {
            settings.pendingFlag = false;
            SessionTracker.notifyListeners(settings.appContext, settings.currentBuilding);
            settings.finishSession(settings.appContext, settings.prefs, null);
            message = "Stopped";
        } else {
            message = "Already stopped";
        }
        Logger2.logDebug("SLD-TrackingMgr", message);
        setFirstOutTime(Long.MIN_VALUE);
        setFirstNewBuildingTime(Long.MIN_VALUE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshTracking();
        LocationStateMachine machine = stateMachine;
        // aroundTimeout serves as both timing arguments to scheduleRepeatingScan.
        int scanInterval = machine.thresholds.aroundTimeout;
        String source = Tracking.State.TRACKING_FOREGROUND.name();
        machine.wifiWrapper.scheduleRepeatingScan(scanInterval, scanInterval, source);
    }
}
