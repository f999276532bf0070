/*
 * Keeps one process-wide task pool that drives fused location and activity recognition. The
 * constructor restores the last activity and location state from preferences and turns them into
 * an update interval. It then queues tasks for the provider receiver, activity detection and
 * location updates at that interval. updateInterval swaps the location request only when the
 * interval changes, and registerLocationTasks queues the matching unregister, stop and removal
 * tasks. onAllTasksFinished drops the context and the shared instance once the pool drains.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

public final class GoogleLocationWrapper extends TaskPoolExecutor
{
    public static GoogleLocationWrapper instance;
    public Context context;
    public final AppContextSingleton dataHelper;
    /**
     * Falls back to 3 when nothing is stored under last_activity. Together with lastLocState (null
     * when unset) and the foreground flag, it feeds resolveTimeout.
     */
    public int lastActivity;
    public String lastLocState;
    /**
     * Interval the current location task was registered with; updateInterval compares against it
     * to skip a redundant re-registration.
     */
    public int currentInterval;
    public final LocationClient locationHelper;
    public final ActivityClient providerHelper;
    
    public GoogleLocationWrapper(final Context context) {
        super("SLD-GglLocationTskMgr");
        this.context = context;
        Logger2.logDebug("SLD-GglLocation", "Initialized Google Location Wrapper with providers: " + ((LocationManager)context.getSystemService("location")).getProviders(true) + ". Location accuracy is " + LocationProviders.accuracyFor(LocationProviders.getAvailableProviders(context)));
        this.dataHelper = AppContextSingleton.getInstance(context);
        this.lastActivity = CacheStore.getPreferences(this.dataHelper.context).getInt("last_activity", 3);
        this.lastLocState = CacheStore.getPreferences(this.dataHelper.context).getString("last_loc_state", (String)null);
        this.currentInterval = TimeoutUtils.resolveTimeout(context, this.lastActivity, this.lastLocState, DeviceStateUtil.isUserInForeground(context));
        final int locationMarker = LocationServicesLoader.marker;
        this.locationHelper = new LocationClient(context);
        final int activityMarker = ActivityRecognitionLoader.marker;
        this.providerHelper = new ActivityClient(context);
        this.addTask(new ProviderReceiverBase(context), true);
        this.addTask(new ActivityDetectionTask(context, this.providerHelper), true);
        Logger2.logDebug("SLD-GglLocation", "GoogleLocationFusedLocationRegisterTask with currentLocationIntervalUpdate: " + this.currentInterval);
        Logger2.logDebug("SLD", "GoogleLocationFusedLocationRegisterTask with currentLocationIntervalUpdate: " + this.currentInterval);
        this.addTask(new GoogleLocationTask(context, this.currentInterval), true);
    }
    
    /**
     * The context matters only when an instance is built; later calls return the cached wrapper
     * whatever context they pass. reset forces a fresh wrapper, and the previous one is no longer
     * reachable through this field.
     */
    public static GoogleLocationWrapper getInstance(final Context context, final boolean reset) {
        if (reset) {
            GoogleLocationWrapper.instance = null;
        }
        if (GoogleLocationWrapper.instance == null) {
            GoogleLocationWrapper.instance = new GoogleLocationWrapper(context);
        }
        return GoogleLocationWrapper.instance;
    }
    
    public final void registerLocationTasks() {
        this.addTask(new ProviderReceiverUnregister(this.context), true);
        this.addTask(new ActivityDetectionStopTask(this.context, this.providerHelper), false);
        this.addTask(new GoogleLocationRemovalTask(this.context, this.locationHelper), true);
    }
    
    @Override
    public final void scheduleNext() {
        // locationHelper is null only until the constructor assigns it, so this holds back
        // scheduling for any call that reaches here earlier during construction.
        if (this.locationHelper != null) {
            super.scheduleNext();
        }
    }
    
    @Override
    public final void onAllTasksFinished() {
        this.context = null;
        // The identity check stops a wrapper replaced through getInstance with reset from clearing
        // its successor when its own tasks finish later.
        if (GoogleLocationWrapper.instance == this) {
            GoogleLocationWrapper.instance = null;
        }
    }
    
    public final void updateInterval(final String locationState, final int activity, final boolean userInForeground) {
        final int interval = TimeoutUtils.resolveTimeout(this.context, activity, locationState, userInForeground);
        if (interval != this.currentInterval) {
            // The removal task is queued ahead of the new registration, so the request at the old
            // interval is taken down before one at the new interval is made.
            this.currentInterval = interval;
            this.addTask(new GoogleLocationRemovalTask(this.context, this.locationHelper), true);
            Logger2.logDebug("SLD-GglLocation", "GoogleLocationFusedLocationRegisterTask with currentLocationIntervalUpdate: " + this.currentInterval);
            Logger2.logDebug("SLD", "GoogleLocationFusedLocationRegisterTask with currentLocationIntervalUpdate: " + this.currentInterval);
            this.addTask(new GoogleLocationTask(this.context, interval), true);
            return;
        }
        Logger2.logDebug("SLD-GglLocation", "Same interval, so don't update interval");
    }
}
