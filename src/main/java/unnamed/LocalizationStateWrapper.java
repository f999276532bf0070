/*
 * Owns the single location state machine. The constructor gathers preference-backed stores, Wi-Fi
 * and session trackers, a location wrapper and configured intervals, builds a
 * LocationStateMachine, and wraps it in a shared TaskScheduler2. getInstance creates the wrapper
 * only when a token exists and the user is not blacklisted, or was blacklisted only by
 * autodetection. isInitialized also returns false while a release is pending. release queues a
 * tracking stop and clears the statics only once the scheduler's queue drains.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelretia.salida.InOutWifiWrapper;
import com.pelretia.salida.SessionTracker;

public final class LocalizationStateWrapper {

  /**
   * Called once the wrapper has been torn down, or at once if there was nothing to release.
   */
  public interface ReleaseCallback {
    void onReleased();
  }

  public static LocalizationStateWrapper instance;
  /**
   * Preferences cached for getInstance; cleared on release so the next getInstance loads them
   * again.
   */
  public static SharedPreferences prefs;

  /**
   * Nulled when a release finishes; isInitialized treats an instance with a null state machine as
   * gone.
   */
  public TaskScheduler2 stateMachine;

  /**
   * True from the start of release until the queue-empty listener finishes.
   */
  public static boolean released;

  public LocalizationStateWrapper(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE);
    InOutWifiWrapper inOutWifiWrapper = InOutWifiWrapper.getInstance(context);
    SessionTracker sessionTracker = SessionTracker.getInstance(context);

    // These stores are process-wide singletons over "salida_prefs", so a rebuilt wrapper reuses
    // the existing ones.
    if (BuildingLocationStore.instance == null) {
      BuildingLocationStore.instance = new BuildingLocationStore(prefs);
    }
    BuildingLocationStore buildingLocationStore = BuildingLocationStore.instance;
    if (LocationStore.instance == null) {
      LocationStore.instance = new LocationStore(prefs);
    }
    LocationStore locationStore = LocationStore.instance;

    GoogleLocationWrapper locationWrapper = GoogleLocationWrapper.getInstance(context, false);

    AppSettings localParams = AppSettings.getInstance(context);

    LocationStateMachine.Thresholds thresholds = new LocationStateMachine.Thresholds();
    // Each threshold takes its configured interval when that value is not null, else the fixed
    // default shown; config fields map to threshold names exactly as written, e.g. refresh.normal
    // feeds nearDistance with a default of 3600000.
    thresholds.nearDistance = localParams.getConfig().location.intervals.refresh.normal != null ? localParams.getConfig().location.intervals.refresh.normal : 3600000;
    thresholds.aroundDistance = localParams.getConfig().location.intervals.refresh.fast != null ? localParams.getConfig().location.intervals.refresh.fast : 20000;
    thresholds.nearEnterCount = localParams.getConfig().location.intervals.scan.normal != null ? localParams.getConfig().location.intervals.scan.normal : 30000;
    thresholds.nearExitCount = localParams.getConfig().location.intervals.scan.slow != null ? localParams.getConfig().location.intervals.scan.slow : 60000;
    thresholds.aroundEnterCount = localParams.getConfig().location.intervals.scan.fast != null ? localParams.getConfig().location.intervals.scan.fast : 10000;
    thresholds.minAccuracy = localParams.getConfig().location.intervals.dwell.slow != null ? localParams.getConfig().location.intervals.dwell.slow : 420000;
    thresholds.maxAccuracy = localParams.getConfig().location.intervals.dwell.normal != null ? localParams.getConfig().location.intervals.dwell.normal : 120000;
    thresholds.retryCount = localParams.getConfig().location.intervals.dwell.fast != null ? localParams.getConfig().location.intervals.dwell.fast : 30000;
    thresholds.aroundExitCount = localParams.getConfig().location.intervals.transit.slow != null ? localParams.getConfig().location.intervals.transit.slow : 420000;
    thresholds.nearTimeout = localParams.getConfig().location.intervals.transit.normal != null ? localParams.getConfig().location.intervals.transit.normal : 120000;
    thresholds.aroundTimeout = localParams.getConfig().location.intervals.transit.fast != null ? localParams.getConfig().location.intervals.transit.fast : 10000;

    /*** SALIDA LOCATION **/
    LocationStateMachine locationStateMachine = new LocationStateMachine(context,
        prefs,
        inOutWifiWrapper,
        sessionTracker,
        buildingLocationStore,
        locationStore,
        locationWrapper,
        thresholds);

    // The scheduler is a singleton too: if one already exists, it is reused with its earlier state
    // machine, and the one just built goes unused.
    if (TaskScheduler2.instance == null) {
      TaskScheduler2.instance = new TaskScheduler2(locationStateMachine);
    }
    stateMachine = TaskScheduler2.instance;
  }

  public static void release(final ReleaseCallback callback) {
    if (instance != null) {
      released = true;
      // The listener is installed before the stop task is queued, so cleanup runs when the queue
      // drains after that task.
      instance.stateMachine.queueEmptyListener = new TaskQueue.OnQueueEmptyListener() {
        @Override
        public void onFinished() {
          // Reads the static instance at the moment the queue empties rather than a captured
          // reference.
          LocalizationStateWrapper.instance.stateMachine = null;
          LocalizationStateWrapper.instance = null;
          LocalizationStateWrapper.prefs = null;

          Logger2.logDebug("SLD-LocationStateMachn", "StateMachine released");

          if (callback != null) {
            callback.onReleased();
          }

          released = false;
        }
      };

      instance.stateMachine.releasing = true;

      instance.stateMachine.enqueue(new TrackingStopper(instance.stateMachine.locationStateMachine), true);
    } else {
      // With nothing to release, it still clears the cached prefs and invokes the callback
      // immediately.
      LocalizationStateWrapper.prefs = null;

      Logger2.logDebug("SLD-LocationStateMachn", "StateMachine already released");

      if (callback != null) {
        callback.onReleased();
      }
    }
  }

  public static boolean isInitialized(Context context) {
    // While a release is pending, it reports false and does not create a new instance.
    if (released) {
      Logger2.logInfo("SLD-LocationStateMachn", "LocalizationStateWrapper is being released");
      return false;
    }

    boolean initialized = false;
    if (instance != null) {
      if (instance.stateMachine != null) {
        initialized = true;
      } else {
        // A leftover wrapper whose state machine was released is dropped so that getInstance can
        // build a new one.
        instance = null;
      }
    }

    if (!initialized) {
      // Falls back to creating the wrapper, which can still fail when there is no token or the
      // user is blacklisted.
      if (getInstance(context) != null) {
        //LocalizationStateWrapper y Locatin state machine could be initialized at this point
        initialized = true;
      } else {
        initialized = false;
        Logger2.logWarning("SLD-LocationStateMachn", "LocalizationStateWrapper not initialized");
      }
    }

    return initialized;
  }

  public static LocalizationStateWrapper getInstance(Context context) {
    if (instance == null) {
      if (prefs == null) {
        prefs = context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE);
      }

      // Both flags default to false when absent.
      boolean isBlacklisted = prefs.getBoolean("user_blacklisted", false);
      boolean isAutodetected = prefs.getBoolean("user_blacklist_autodetected", false);

      boolean tokenExists = (AppSettings.getInstance(context).token != null) &&
          (!AppSettings.getInstance(context).token.isEmpty());

      // With a token present: blacklisted true and autodetected true creates the wrapper;
      // blacklisted true and autodetected false refuses and returns null.
      if (tokenExists && (!isBlacklisted || isAutodetected)) {
        instance = new LocalizationStateWrapper(context);
      } else {
        // The message lists only the reasons that apply, e.g. " Token doesn't exists." when the
        // token is missing.
        Logger2.logWarning("SLD-LocationStateMachn", "Can't initialize StateMachine." +
            (tokenExists ? "" : " Token doesn't exists.") +
            (isBlacklisted ? " You are blacklisted" : ""));
      }
    }
    return instance;
  }
}
