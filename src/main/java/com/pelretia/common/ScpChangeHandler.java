/*
 * Handles a freshly downloaded SCP: onSuccess saves it, updates the copy held by
 * Zenrezo.scpManager and then calls reconcileServices. reconcileServices re-sends configuration
 * for each service recorded in the "initialized_services" preference, or marks it invalid when the
 * new SCP no longer lists it, all in one broadcast to the app's own package. When saving reports a
 * change, the endpoint differs from the stored SCP and a user is stored, reconciliation waits. A
 * new session is created and its listener is started with that user, and onSessionReady later runs
 * reconcileServices with that user's token. lastScp carries the SCP across that wait.
 */
package com.pelretia.common;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import unnamed.CommonProvider;
import unnamed.ScpStorage;
import unnamed.ServiceManager;
import unnamed.StringBuilderFactory;
import unnamed.ToStringHelper;
import unnamed.UserStore;

public final class ScpChangeHandler implements ScpDownloader.ScpDownloadListener, ZenrezoSession.SessionCallback {
    public final Context context;
    /**
     * Created only on the endpoint-change path; onSessionReady reads the user token from it, so it
     * must be set before that callback fires.
     */
    public SessionValidationTask session;
    public final ServiceManager serviceHandler;
    public final ScpStorage storage;
    public final UserStore userStore;
    public final CommonProvider sdkComponents;
    /**
     * Most recent SCP given to onSuccess, kept for the delayed reconciliation in onSessionReady.
     */
    public EntitySCP lastScp;

    public ScpChangeHandler(Context context, ServiceManager serviceManager,
                            ScpStorage storage, UserStore userStore, CommonProvider stdk) {
        this.context = context;
        this.session = null;
        this.serviceHandler = serviceManager;
        this.storage = storage;
        this.userStore = userStore;
        sdkComponents = stdk;
    }

    @Override
    public final void onDownloadError(String msg) {
        Log.w("CMN-HandlerScpChange", "Request error" + msg);
    }

    @Override
    public final void onSessionError(String msg) {
        Log.w("CMN-HandlerScpChange", "Request error" + msg);
    }

    @Override
    public final void onSuccess(EntitySCP scpData) {
        ZenrezoSession currentSession = Zenrezo.currentSession;
        // Read before any re-registration; an empty string is used when no session exists, and
        // this is the token encoded into user ids unless the endpoint-change path takes over.
        String token = currentSession != null ? currentSession.getToken() : "";
        lastScp = scpData;
        boolean hasUpdate;

        // The stored SCP must be read before saveScp overwrites it, because the endpoint
        // comparison below needs the old one.
        EntitySCP localScp = storage.getScp();
        boolean updated = storage.saveScp(scpData);
        if (updated) {
            // Update the current scp in the scp manager
            if (Zenrezo.scpManager != null) {
                Zenrezo.scpManager.scp = scpData;
            }
            boolean endpointChanged = localScp.isEndpointChanged(scpData);
            if (endpointChanged) {
                ZenrezoUser user = userStore.getUser();
                if (user != null) {
                    session = sdkComponents.createController(null);
                    session.isActive = user;
                    session.callback = this;
                    session.listener.start(user, session);
                    // Returning here defers reconciliation to onSessionReady, which uses the token
                    // of the newly registered user instead of the one read above.
                    return;
                }
            }
            hasUpdate = true;
        } else {
            hasUpdate = false;
        }

        // hasUpdate is true only when saveScp reported a change; false makes reconcileServices
        // skip services whose module save also reports no change.
        reconcileServices(scpData, token, hasUpdate);
    }

    /**
     * Builds a map from broadcast extra key to a JSON string. Services still in the SCP get their
     * module config plus user_id and invalid_service false. Services gone from the SCP are removed
     * from validServices, from services and from the stored list, and they get only
     * invalid_service true.
     */
    public final void reconcileServices(EntitySCP scpData, String token, boolean updated) {
        ServiceManager serviceHandler = this.serviceHandler;
        HashMap<String, String> lTokensBroadcast = new HashMap<>();
        ScpStorage serviceStorage = serviceHandler.storage;
        // Initialized services are stored as "identifier:::version", comma separated
        String[] storedEntries = serviceStorage.prefs.getString("initialized_services", "").split(",");
        HashMap<String, String> initialized = new HashMap<>();
        for (String storedEntry : storedEntries) {
            if (storedEntry.isEmpty()) {
                continue;
            }
            // Example: "alpha:::2,beta:::1" yields {alpha=2, beta=1}; the empty piece produced by
            // an empty preference is skipped above.
            String[] parts = storedEntry.split(":::");
            initialized.put(parts[0], parts[1]);
        }
        if (initialized.size() > 0) {
            HashMap modules = scpData.getModulesById();
            for (Map.Entry<String, String> entry : initialized.entrySet()) {
                String key = entry.getKey();
                if (modules.containsKey(key)) {
                    EntityModule module = (EntityModule) modules.get(key);
                    // A service is re-sent when its module save returns true or when the SCP
                    // itself changed; otherwise it is left out of the broadcast.
                    if (!serviceStorage.saveModule(module) && !updated) {
                        continue;
                    }
                    String version = entry.getValue();
                    JsonObject config = module.getConfig();
                    // Encoded the same way as in Zenrezo.initService: token, service id,
                    // endpoint.
                    config.addProperty("user_id", serviceHandler.userIdEncoder.encode(token, key, scpData.getEndpoint()));
                    config.addProperty("invalid_service", Boolean.FALSE);
                    // The extra key is looked up per service in ServiceManager.extraKeys; two
                    // services mapping to the same key overwrite each other in this map.
                    lTokensBroadcast.put((String) ServiceManager.extraKeys.get(key), config.toString());
                    continue;
                }
                // The service is no longer part of the scp: drop it
                serviceHandler.validServices.remove(key);
                HashMap<String, ZenrezoService> services = serviceHandler.services;
                if (services.containsKey(key)) {
                    services.remove(key);
                }
                SharedPreferences prefs = serviceStorage.prefs;
                String stored = prefs.getString("initialized_services", "");
                if (!stored.isEmpty()) {
                    // The preference is re-read instead of reusing the first parse because earlier
                    // iterations may already have written a shorter list.
                    String[] remainingEntries = stored.split(",");
                    HashMap<String, String> remaining = new HashMap<>();
                    for (String remainingEntry : remainingEntries) {
                        String[] parts = remainingEntry.split(":::");
                        remaining.put(parts[0], parts[1]);
                    }
                    if (remaining.containsKey(key)) {
                        remaining.remove(key);
                        String joined = "";
                        for (Map.Entry<String, String> remainingService : remaining.entrySet()) {
                            joined = ToStringHelper.appendAndBuild(
                                    StringBuilderFactory.create(joined).append(remainingService.getKey()).append(":::"),
                                    remainingService.getValue(), ",");
                        }
                        if (!joined.isEmpty()) {
                            // Each pass appends key, ":::", value and a comma, so the trailing
                            // comma is cut; {alpha=2} gives "alpha:::2," and then "alpha:::2". An
                            // empty map leaves an empty string, which is what gets stored.
                            joined = joined.substring(0, joined.length() - 1);
                        }
                        prefs.edit().putString("initialized_services", joined).commit();
                    }
                }
                JsonObject invalid = new JsonObject();
                invalid.addProperty("invalid_service", Boolean.TRUE);
                lTokensBroadcast.put((String) ServiceManager.extraKeys.get(key), invalid.toString());
            }
        }
        if (lTokensBroadcast.size() > 0) {
            // Send the service configurations to the app's own package
            Intent myIntent = new Intent();
            for (Map.Entry<String, String> entry : lTokensBroadcast.entrySet()) {
                myIntent.putExtra(entry.getKey(), entry.getValue());
            }
            myIntent.setAction("com.pelretia.common.SDK_CONFIGURATION");
            // FLAG_INCLUDE_STOPPED_PACKAGES lets the broadcast reach receivers even while the
            // package is in the stopped state, and setPackage keeps it inside this app.
            myIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            Context context = this.context;
            myIntent.setPackage(context.getPackageName());
            context.sendBroadcast(myIntent);
        }
    }

    @Override
    public final void onSessionReady() {
        if (Zenrezo.currentSession != null) {
            // The global session is replaced only when one already exists; reconciliation then
            // uses the token of the user registered by the session created in onSuccess.
            Zenrezo.currentSession = session;
        }

        reconcileServices(lastScp, session.isActive.getToken(), true);
    }
}
