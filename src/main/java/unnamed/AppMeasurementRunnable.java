/*
 * Runs one of two deferred measurement tasks, chosen by opType. When opType is 0, target is
 * treated as a ScreenComponent and payload as a Bundle, and the task records an entry that clears
 * a conditional user property. For any other opType, target is treated as a ConnectionManager and
 * payload as AppLaunchData, and the task sends consent settings through the manager's remote
 * client. The constructor sets all three fields and run only reads them. If target or payload does
 * not match the chosen branch, the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;

public final class AppMeasurementRunnable implements Runnable {
    public final int opType;
    public final MeasurementTarget target;
    public final Parcelable payload;

    public AppMeasurementRunnable(MeasurementTarget target, Parcelable payload, int opType) {
        this.opType = opType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = opType;
        Parcelable payload = this.payload;
        MeasurementTarget target = this.target;
        // Only 0 has its own case, so 1, 5 or -1 all take the consent branch.
        switch (i) {
            case 0: {
                ScreenComponent service = (ScreenComponent) target;
                Bundle propsBundle = (Bundle) payload;
                // These guards run before the bundle is read, so a call on an uninitialized
                // service or off the main thread fails before anything is stored.
                service.checkInitialized();
                service.checkMainThread();
                Preconditions3.checkNotNull(propsBundle);
                String propertyName = propsBundle.getString("name");
                Preconditions3.checkNotEmpty(propertyName);
                AppMeasurementRuntime runtime = service.runtime;
                // With measurement disabled, only a warning is logged and the store is never
                // touched.
                if (!runtime.isEnabled()) {
                    Diagnostics diagnostics = runtime.diagnostics;
                    AppMeasurementRuntime.requireDiagnostics(diagnostics);
                    diagnostics.warnings.log("Conditional property not cleared since app measurement is disabled");
                    return;
                }
                // The property is built from the bundle's "name" with zero, null and empty-string
                // companions; the empty name check above guarantees the name has text.
                UserAttributeParcel defaultValue = new UserAttributeParcel(0L, null, propertyName, "");
                ExpiredEventData expiredEvent;
                try {
                    EventStore store = runtime.store;
                    AppMeasurementRuntime.requireStore(store);
                    propsBundle.getString("app_id");
                    String expiredName = propsBundle.getString("expired_event_name");
                    Bundle expiredParams = propsBundle.getBundle("expired_event_params");
                    long creationTimestamp = propsBundle.getLong("creation_timestamp");
                    // If this throws IllegalArgumentException, the task ends quietly and no
                    // property is inserted.
                    expiredEvent = store.createExpiredEvent(expiredName, expiredParams, "", creationTimestamp, true);
                } catch (IllegalArgumentException e) {
                    return;
                }
                // Bundle getters return 0 for a missing long, false for a missing boolean and null
                // for a missing string, so absent keys become those defaults.
                String appId = propsBundle.getString("app_id");
                long creationTs = propsBundle.getLong("creation_timestamp");
                boolean active = propsBundle.getBoolean("active");
                String triggerEventName = propsBundle.getString("trigger_event_name");
                long triggerTimeout = propsBundle.getLong("trigger_timeout");
                long timeToLive = propsBundle.getLong("time_to_live");
                ConditionalUserProperty prop = new ConditionalUserProperty(appId, "", defaultValue, creationTs, active, triggerEventName, null, triggerTimeout, null, timeToLive, expiredEvent);
                runtime.getStore().insertProperty(prop);
                return;
            }
            default: {
                ConnectionManager manager = (ConnectionManager) target;
                RemoteAppClient appService = manager.client;
                AppMeasurementRuntime runtime = manager.runtime;
                // Without a client, an error is logged and markSent is never called.
                if (appService == null) {
                    Diagnostics diagnostics = runtime.diagnostics;
                    AppMeasurementRuntime.requireDiagnostics(diagnostics);
                    diagnostics.errors.log("Failed to send consent settings to service");
                    return;
                }
                try {
                    Preconditions3.checkNotNull((AppLaunchData) payload);
                    // markSent is reached only when setConsent returns normally.
                    appService.setConsent((AppLaunchData) payload);
                    ((ConnectionManager) target).markSent();
                } catch (RemoteException e) {
                    // Only RemoteException is caught here; any other exception from setConsent
                    // propagates out of run.
                    Diagnostics diagnostics = runtime.diagnostics;
                    AppMeasurementRuntime.requireDiagnostics(diagnostics);
                    diagnostics.errors.log(e, "Failed to send consent settings to the service");
                }
                return;
            }
        }
    }
}
