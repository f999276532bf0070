/*
 * Location state that, on entry, logs the OUTSIDE zone and switches the machine to the state
 * forZone builds for it. It then stops and releases the SessionTracker singleton.
 */
package unnamed;

import com.pelretia.salida.SessionTracker;

public final class TrackingStopper extends LocationState {

    @Override
    public final void enter() {
        LocationStateMachine lsm = this.machine;
        LocationStates.Zone expectedState = LocationStates.Zone.OUTSIDE;
        Logger2.logError("SLD", expectedState.name());
        lsm.setState(LocationStates.forZone(expectedState, lsm, null));
        SessionTracker trackingMgr = SessionTracker.instance;
        String str2 = "Already released";

        if (trackingMgr != null) {
            // The flag is cleared before listeners are notified and the session is finished, so
            // the stop runs once per pending session.
            if (trackingMgr.pendingFlag) {
                trackingMgr.pendingFlag = false;
                SessionTracker.notifyListeners(trackingMgr.appContext, trackingMgr.currentBuilding);
                trackingMgr.finishSession(trackingMgr.appContext, trackingMgr.prefs, null);
                str2 = "Stopped";
            } else {
                str2 = "Already stopped";
            }
            Logger2.logDebug("SLD-TrackingMgr", str2);
            SessionTracker trackingMgr2 = SessionTracker.instance;

            // Release clears the tracker's prefs, context and flag and drops the singleton; with
            // no instance, entry logs just Already released.
            trackingMgr2.prefs = null;
            trackingMgr2.appContext = null;
            trackingMgr2.pendingFlag = false;
            SessionTracker.instance = null;
            str2 = "Released";
        }

        Logger2.logDebug("SLD-TrackingMgr", str2);
    }

    public TrackingStopper(LocationStateMachine machine) {
        super(machine);
    }
}
