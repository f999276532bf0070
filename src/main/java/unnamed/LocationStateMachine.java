package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.pelretia.salida.BuildingModel;
import com.pelretia.salida.InOutWifiWrapper;
import com.pelretia.salida.SessionTracker;

import java.util.Date;

public final class LocationStateMachine {
    public LocationState currentState;
    
    public final Context context;
    public final SharedPreferences prefs;
    public final InOutWifiWrapper wifiWrapper;
    public final SessionTracker settings;
    public final BuildingLocationStore buildingStore;
    public final Geofence geofence;
    public final GoogleLocationWrapper locationTracker;
    public final Thresholds thresholds;

    /**
     * Restores the last persisted state and its start time, then activates and refreshes it before
     * any transition can happen.
     */
    public LocationStateMachine(Context context, SharedPreferences sharedPreferences, InOutWifiWrapper inOutWifiWrapper, SessionTracker trackingConfiguration, BuildingLocationStore buildingLocationStore, Geofence geofenceManager, GoogleLocationWrapper googleLocationWrapper, Thresholds thresholds) {
        // thresholds is the only dependency allowed to be null.
        if (context == null || sharedPreferences == null || inOutWifiWrapper == null || trackingConfiguration == null || buildingLocationStore == null || geofenceManager == null || googleLocationWrapper == null)
            throw new IllegalArgumentException("Params can not be null");

        this.context = context;
        this.prefs = sharedPreferences;
        this.wifiWrapper = inOutWifiWrapper;
        this.settings = trackingConfiguration;
        this.buildingStore = buildingLocationStore;
        this.geofence = geofenceManager;
        this.locationTracker = googleLocationWrapper;
        this.thresholds = thresholds;

        // Defaults to OUTSIDE on first run. A stored name that is no longer a State constant makes
        // valueOf throw.
        String string = sharedPreferences.getString("previous_location_state", LocationStates.State.OUTSIDE.name());
        Logger2.logDebug("SLD-LocationStateMachn", "Initialized StateMachine to state " + LocationStates.State.valueOf(string).toString());
        String stringbuilder = "Init STM";
        Logger2.logError("SLD", stringbuilder);
        long longValue = sharedPreferences.getLong("previous_location_state_date", -1L);
        // On first run the start time is taken as now and persisted, so later starts see the same
        // date.
        if (longValue == -1L) {
            longValue = System.currentTimeMillis();
            sharedPreferences.edit().putLong("previous_location_state_date", longValue).apply();
        }
        currentState = LocationStates.create(LocationStates.State.valueOf(string), this, new Date(longValue));
        currentState.activate();
        currentState.refresh();
    }

    /**
     * Null is ignored. Otherwise the state is applied, then its name goes to the location tracker,
     * is persisted as last_loc_state, and the update interval is recomputed.
     */
    public final void setLocationState(LocationStates.State state) {
        if (state == null) {
            return;
        }

        Logger2.logError("SLD", state.name());

        transitionTo(LocationStates.create(state, this, null));

        String stateType = currentState.getStateType().name();
        GoogleLocationWrapper tracker = locationTracker;
        Logger2.logDebug("SLD-GglLocation", "New location state received: " + stateType);
        Logger2.logError("SLD", "New location state received");
        tracker.lastLocState = stateType;
        CacheStore.getPreferences(tracker.dataHelper.context).edit().putString("last_loc_state", stateType).apply();
        tracker.updateInterval(tracker.lastLocState, tracker.lastActivity, DeviceStateUtil.isUserInForeground(tracker.context));
    }

    /**
     * Only a change of state type deactivates the old state, activates the new one, and stores its
     * name with a fresh timestamp. The same type keeps the existing instance and its start time.
     * In both cases the current state is refreshed.
     */
    public final void transitionTo(LocationState nextState) {
        LocationState previousState = this.currentState;
        if (previousState == null || previousState.getStateType() != nextState.getStateType()) {
            String stateName = null;
            if (this.currentState != null) {
                this.currentState.deactivate();
                stateName = this.currentState.getStateType().name();
            }

            StringBuilder stringBuilder = new StringBuilder("Changed state");
            if(stateName != null) {
                stringBuilder.append(" from ").append(stateName);
            }
            stringBuilder.append(" to ").append(nextState.getStateType().name());

            Logger2.logDebug("SLD-LocationStateMachn", stringBuilder.toString());

            this.currentState = nextState;
            nextState.activate();
            this.prefs.edit().putString("previous_location_state", this.currentState.getStateType().name()).putLong("previous_location_state_date", System.currentTimeMillis()).apply();
        } else {
            Logger2.logDebug("SLD-LocationStateMachn", "Updated state " + nextState.getStateType().name());
        }
        this.currentState.refresh();
    }

    /**
     * Takes the last building from memory, or from its saved JSON and caches it. Copies it into
     * the current building when they differ, then switches to NEAR.
     */
    public final void updateNearBuilding() {
        BuildingLocationStore buildingStore = this.buildingStore;
        buildingStore.getClass();
        Logger2.logVerbose("SLD-LocationStateMachnB", "Requested last building");
        BuildingModel buildingModel = buildingStore.lastBuilding;
        SharedPreferences sharedPreferences = buildingStore.preferences;
        if (buildingModel != null) {
            Logger2.logVerbose("SLD-LocationStateMachnB", "Returning last building from memory " + buildingStore.lastBuilding);
            buildingModel = buildingStore.lastBuilding;
        } else {
            String string = sharedPreferences.getString("last_building_id_in_saved", null);
            if (string == null) {
                buildingModel = null;
            } else {
                buildingModel = new Gson().fromJson(string, BuildingModel.class);
                buildingStore.lastBuilding = buildingModel;
                Logger2.logVerbose("SLD-LocationStateMachnB", "Getting last building in: " + buildingModel);
            }
        }
        Logger2.logVerbose("SLD-LocationStateMachnB", "Requested save current building in: " + buildingModel);
        BuildingModel buildingModel2 = buildingStore.currentBuilding;
        // With no last building and no current one, Gson stores the text null.
        if (buildingModel2 == null || !buildingModel2.equals(buildingModel)) {
            Logger2.logVerbose("SLD-LocationStateMachnB", "Saving current building in: " + buildingModel);
            buildingStore.currentBuilding = buildingModel;
            String json = new Gson().toJson(buildingModel);
            sharedPreferences.edit().putString("current_building_id_in_saved", json).apply();
        }
        setLocationState(LocationStates.State.NEAR);
    }

    /**
     * Both saved buildings are cleared before switching to AROUND.
     */
    public final void onAround() {
        BuildingLocationStore buildingStore = this.buildingStore;
        buildingStore.removeLastBuilding();
        buildingStore.removeCurrentBuilding();
        setLocationState(LocationStates.State.AROUND);
    }

    /**
     * A plain holder of tuning values; this class only stores them.
     */
    public static final class Thresholds {
        public int minAccuracy;
        public int maxAccuracy;
        public int retryCount;
        public int aroundEnterCount;
        public int aroundExitCount;
        public int nearEnterCount;
        public int nearExitCount;
        public int nearDistance;
        public int aroundDistance;
        public int aroundTimeout;
        public int nearTimeout;
    }
}
