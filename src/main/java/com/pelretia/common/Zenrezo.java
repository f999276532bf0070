/*
 * Static entry point that keeps the SDK's shared state in static fields. init must run first: it
 * stores the context, installs the security provider, creates or reuses the CommonProvider, sets
 * up the notification channel on Android O and later, saves the secret and takes the ScpManager.
 * setUser and setToken then make sure an SCP is ready through scpManager.initialize, create or
 * reuse a session of their kind and start it, with userRequestPending allowing one request at a
 * time. initService, changeUserPassword and getUserId act only on an authenticated session, and
 * closeUserSession tears the state down.
 */
package com.pelretia.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import unnamed.AvailabilityHelper;
import unnamed.CommonProvider;
import unnamed.ConstantValueFunc;
import unnamed.PasswordChangeRequest;
import unnamed.ProviderUpdater;
import unnamed.ScpStorage;
import unnamed.ServiceManager;
import unnamed.StringConcat;
import unnamed.StringResourceIds;
import unnamed.UpstreamOperator;
import unnamed.UserIdRequest;

public final class Zenrezo {
    public static Context context;
    /**
     * True from the start of a setUser or setToken request until its callback runs or
     * closeUserSession resets it; while it is true, new requests are logged and ignored.
     */
    public static boolean userRequestPending;
    /**
     * Null until setUser or setToken creates a session; the kind stored here decides which of
     * those two calls is accepted later.
     */
    public static ZenrezoSession currentSession;
    public static CommonProvider sdkComponents;
    /**
     * Assigned from sdkComponents.getTokenManager() when a session is first created, and set to
     * null by closeUserSession.
     */
    public static ServiceManager serviceManager;
    public static ScpManager scpManager;

    private Zenrezo() {
    }

    /**
     * The context is checked and stored before the secret, so a null or empty secret throws after
     * the context has already been set.
     */
    public static void init(Context context, String str) {
        if (context == null) {
            throw new IllegalArgumentException("Context can not be null");
        }
        Zenrezo.context = context;
        if (str == null || str.isEmpty()) {
            throw new IllegalArgumentException("Secret can not be null");
        }
        try {
            // A repairable Play services error shows a notification carrying a resolution intent
            // when one exists; when Play services is unavailable, the error is ignored and init
            // continues.
            ProviderUpdater.installProvider(Zenrezo.context);
        } catch (GooglePlayServicesRepairableException e) {
            AvailabilityHelper availability = AvailabilityHelper.instance;
            Context appContext = Zenrezo.context;
            int errorCode = e.getConnectionStatusCode();
            Intent resolution = availability.getErrorResolutionIntent(appContext, "n", errorCode);
            // FLAG_IMMUTABLE is set because Android 12 and later reject PendingIntents that have
            // no mutability flag.
            availability.showErrorNotification(appContext, errorCode, resolution == null ? null
                    : PendingIntent.getActivity(appContext, 0, resolution,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        } catch (GooglePlayServicesNotAvailableException unused) {
            // let this fail silently
        }

        // CommonProvider.instance is created once per process with the first secret; later init
        // calls reuse it even with a different secret, though the new secret is still written to
        // preferences below.
        if (sdkComponents == null) {
            if (CommonProvider.instance == null) {
                CommonProvider.instance = new CommonProvider(context, str);
            }
            sdkComponents = CommonProvider.instance;
        }

        // Configure the notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String name = context.getString(StringResourceIds.notifications_channel_name);
            String description = context.getString(StringResourceIds.notifications_channel_description);
            // IMPORTANCE_MIN with lights and vibration turned off keeps the foreground-service
            // channel silent.
            NotificationChannel notificationChannel = new NotificationChannel("sld_fg_service_channel", name, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setDescription(description);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationChannel.getId();
            Objects.toString(notificationChannel.getName());
        }
        sdkComponents.localStore.prefs.edit().putString("SECRET", str).apply();
        // setUser, setToken and closeUserSession use scpManager without a null check, so init must
        // run before them.
        scpManager = sdkComponents.commonController;
    }

    /**
     * Does nothing unless an SCP is loaded and the current session is authenticated. A service
     * whose identifier is not in validServices is told it is not available. The flag z is passed
     * straight to onServiceEnabled.
     */
    public static void initService(ZenrezoService zenrezoService, boolean z) {
        if (zenrezoService != null) {
            ScpManager generalController = scpManager;
            if (generalController != null && generalController.scp != null && currentSession.isAuthenticated()) {
                ServiceManager manager = serviceManager;
                String token = currentSession.getToken();
                ScpManager scpHolder = scpManager;
                if (scpHolder.scp == null) {
                    scpHolder.scp = scpHolder.storage.getScp();
                }
                String endpoint = scpHolder.scp.getEndpoint();
                String identifier = zenrezoService.getIdentifier();
                Set<String> validServices = manager.validServices;
                if (validServices != null && validServices.contains(identifier)) {
                    HashMap<String, ZenrezoService> services = manager.services;
                    // A service already registered under the same identifier keeps its first
                    // instance, but the new one is still enabled below.
                    if (services.containsKey(zenrezoService.getIdentifier())) {
                        Log.w("CMN-ServiceHandler", "Service already initialized");
                    } else {
                        services.put(zenrezoService.getIdentifier(), zenrezoService);
                    }
                    ScpStorage storage = manager.storage;
                    if (storage.getScp() != null) {
                        String moduleKey = zenrezoService.getIdentifier();
                        SharedPreferences prefs = storage.prefs;
                        EntityModule module = null;
                        // The module is read from the preference keyed by the service identifier;
                        // without a stored module the service is neither enabled nor recorded.
                        String json = prefs.getString(moduleKey, null);
                        if (json != null && !json.isEmpty()) {
                            module = storage.gson.fromJson(json, EntityModule.class);
                        }
                        if (module != null) {
                            String serviceId = zenrezoService.getIdentifier();
                            zenrezoService.getVersion();
                            // The user id is encoded from the session token, the service
                            // identifier and the SCP endpoint; ScpChangeHandler.reconcileServices
                            // encodes it the same way when the SCP changes.
                            zenrezoService.onServiceEnabled(manager.userIdEncoder.encode(token, serviceId, endpoint),
                                    module.getConfig().toString(), z);
                            // Initialized services are stored as "identifier:::version", comma separated
                            String entry = StringConcat.concat(zenrezoService.getIdentifier(), ":::",
                                    zenrezoService.getVersion());
                            String initialized = prefs.getString("initialized_services", "");
                            // Example: stored "alpha:::2" and entry "beta:::1" give
                            // "alpha:::2,beta:::1"; adding "alpha:::2" again leaves the list
                            // unchanged, while "alpha:::3" is appended as a second entry.
                            String updated = initialized.isEmpty() ? entry
                                    : Arrays.asList(initialized.split(",")).contains(entry) ? initialized
                                    : StringConcat.concat(initialized, ",", entry);
                            prefs.edit().putString("initialized_services", updated).commit();
                        }
                    }
                } else {
                    Log.w("CMN-ServiceHandler", "Not a valid service");
                    zenrezoService.onServiceNotAvailable("Not a valid service");
                }
            }
            return;
        }
        Log.e("CMN-Zenrezo", "Service instance cannot be null");
    }

    public static void setUser(ZenrezoUser zenrezoUser, ZenrezoListener zenrezoListener) {
        setUser(zenrezoUser, false, zenrezoListener);
    }

    /**
     * Only one request runs at a time. userRequestPending is set here and cleared in the
     * callbacks below or by closeUserSession, so a callback that never fires blocks later calls
     * until the session is closed.
     */
    public static synchronized void setUser(final ZenrezoUser zenrezoUser, final boolean z, final ZenrezoListener zenrezoListener) {
        if (zenrezoUser == null) {
            throw new IllegalArgumentException("User can not be null");
        }
        if (zenrezoListener == null) {
            throw new IllegalArgumentException("Listener can not be null");
        }
        if (userRequestPending) {
            Log.e("CMN-Zenrezo", "There is an ongoing setUser request, ignoring this call");
            return;
        }
        // The remember-me flag is set on the user even when the call is then rejected because a
        // token session exists.
        zenrezoUser.setRememberMe(z);
        // Only allowed when no session exists or the current one is a SessionValidationTask; with
        // a TokenSession the call only logs, and the listener is never called.
        if (currentSession == null || (currentSession instanceof SessionValidationTask)) {
            userRequestPending = true;
            scpManager.initialize(new ScpManager.InitCallback() {
                @Override
                public void onReady() {
                    ZenrezoSession.SessionCallback sessionCallback = new ZenrezoSession.SessionCallback() {
                        @Override
                        public void onSessionReady() {
                            Zenrezo.userRequestPending = false;
                            zenrezoListener.onZenrezoUserSessionInitialized();
                        }

                        @Override
                        public void onSessionError(String str) {
                            Zenrezo.userRequestPending = false;
                            zenrezoListener.onZenrezoError(str);
                        }
                    };
                    // Reuses the existing session with the new user, or creates one and, at the
                    // same time, takes the ServiceManager for it.
                    SessionValidationTask sessionValidationTask = (SessionValidationTask) Zenrezo.currentSession;
                    if (sessionValidationTask == null) {
                        sessionValidationTask = sdkComponents.createController(zenrezoUser);
                        serviceManager = sdkComponents.getTokenManager();
                        currentSession = sessionValidationTask;
                    } else {
                        sessionValidationTask.isActive = zenrezoUser;
                    }
                    // When the session is already active, the new user's email must match the
                    // stored USER_EMAIL ignoring case; a missing stored email counts as a mismatch
                    // and is reported to the listener as an error.
                    if (sessionValidationTask.active) {
                        String email = zenrezoUser.getEmail();
                        String storedEmail = sessionValidationTask.userStore.prefs.getString("USER_EMAIL", null);
                        if (storedEmail == null || !storedEmail.equalsIgnoreCase(email)) {
                            sessionCallback.onSessionError("A session is already initialized with another user");
                            return;
                        }
                    }
                    // startSession schedules the periodic SCP worker and then completes the
                    // session, which reports back through sessionCallback.
                    sessionValidationTask.startSession(sessionCallback);
                }

                @Override
                public void onError(String str) {
                    Zenrezo.userRequestPending = false;
                    zenrezoListener.onZenrezoError(str);
                }
            });
            return;
        }
        Log.w("CMN-Zenrezo", "SDK already initialized");
    }

    /**
     * Same flow as setUser, but for a token the app already holds: the arguments are checked
     * before the pending flag, and a call made while a SessionValidationTask is current is logged
     * and ignored.
     */
    public static synchronized void setToken(final String str, final String str2, final ZenrezoListener zenrezoListener) {
        if (str == null || str.isEmpty()) {
            throw new IllegalArgumentException("Token can not be null");
        } else if (str2 == null || str2.isEmpty()) {
            throw new IllegalArgumentException("Email can not be null");
        } else if (zenrezoListener == null) {
            throw new IllegalArgumentException("Listener can not be null");
        } else if (userRequestPending) {
            Log.e("CMN-Zenrezo", "There is an ongoing setUser request, ignoring this call");
        } else if (currentSession == null || (currentSession instanceof TokenSession)) {
            userRequestPending = true;
            scpManager.initialize(new ScpManager.InitCallback() {
                @Override
                public void onReady() {
                    ZenrezoSession.SessionCallback sessionCallback = new ZenrezoSession.SessionCallback() {
                        @Override
                        public void onSessionReady() {
                            Zenrezo.userRequestPending = false;
                            zenrezoListener.onZenrezoUserSessionInitialized();
                        }

                        @Override
                        public void onSessionError(String str) {
                            Zenrezo.userRequestPending = false;
                            zenrezoListener.onZenrezoError(str);
                        }
                    };
                    // The outer check leaves only null or a TokenSession here, so this cast does
                    // not fail.
                    ZenrezoSession tokenSession = (TokenSession) Zenrezo.currentSession;
                    if (tokenSession == null) {
                        CommonProvider provider = sdkComponents;
                        tokenSession = new TokenSession(new ConstantValueFunc(provider.context), provider.localStore, str, str2);
                        serviceManager = provider.getTokenManager();
                        currentSession = tokenSession;
                        // A new token session removes the stored user data, email and login flag,
                        // so no earlier registered user carries over into it.
                        sdkComponents.localStore.prefs.edit().remove("USER_DATA").remove("USER_EMAIL")
                                .remove("LAST_LOGIN_DONE").apply();
                    }
                    tokenSession.startSession(sessionCallback);
                }

                @Override
                public void onError(String str) {
                    Zenrezo.userRequestPending = false;
                    zenrezoListener.onZenrezoError(str);
                }
            });
        } else {
            Log.w("CMN-Zenrezo", "SDK already initialized");
        }
    }

    /**
     * Does nothing, and never calls the listener, unless an authenticated SessionValidationTask is
     * current; otherwise the session becomes the request's listener and the new password is sent
     * with the session's token.
     */
    public static void changeUserPassword(String str, PasswordChangeListener passwordChangeListener) {
        ZenrezoSession zenrezoSession = currentSession;
        if (zenrezoSession != null && zenrezoSession.isAuthenticated()
                && currentSession instanceof SessionValidationTask) {
            SessionValidationTask sessionValidationTask = (SessionValidationTask) currentSession;
            sessionValidationTask.passwordChangeListener = passwordChangeListener;
            String token = sessionValidationTask.isActive.getToken();
            PasswordChangeRequest request = sessionValidationTask.passwordChangeRequest;
            request.password = str;
            request.token = token;
            request.listener = sessionValidationTask;
            ((UpstreamOperator) request.scheduler).execute(request);
        }
    }

    /**
     * A null callback is ignored. Errors are chosen in order: no authenticated session, then a
     * session that is not a SessionValidationTask, then an inactive session or a user with no
     * token.
     */
    public static void getUserId(UserIdCallback userIdCallback) {
        if (userIdCallback == null) {
            return;
        }
        ZenrezoSession zenrezoSession = currentSession;
        String error;
        if (zenrezoSession != null && zenrezoSession.isAuthenticated()) {
            if (currentSession instanceof SessionValidationTask) {
                SessionValidationTask sessionValidationTask = (SessionValidationTask) currentSession;
                if (sessionValidationTask.active && sessionValidationTask.isActive.getToken() != null) {
                    // A user id that is already known is returned at once; otherwise a request is
                    // queued, and the session, as its listener, holds the callback for the answer.
                    if (sessionValidationTask.isActive.getId() != null) {
                        userIdCallback.onUserId(sessionValidationTask.isActive.getId());
                        return;
                    }
                    sessionValidationTask.userIdCallback = userIdCallback;
                    String token = sessionValidationTask.isActive.getToken();
                    UserIdRequest request = sessionValidationTask.userIdRequest;
                    request.token = token;
                    request.listener = sessionValidationTask;
                    ((UpstreamOperator) request.scheduler).execute(request);
                    return;
                }
                Log.w("CMN-HandlerNeuromobUser", "User is not logged. Can't get user ID");
                userIdCallback.onUserIdError("User is not logged. Can't get user ID");
                return;
            }
            error = "The session is not initialized with a user";
        } else {
            error = "SDK not initialized";
        }
        userIdCallback.onUserIdError(error);
    }

    /**
     * The SCP is cleared only in memory. ScpStorage keeps it, so the next initialize reloads it
     * without a download. userRequestPending is reset here.
     */
    public static void closeUserSession() {
        // Clears the session's stored user data, tells each registered service that the session
        // closed, empties the service map and the initialized list, and sets the session and
        // ServiceManager to null.
        ZenrezoSession zenrezoSession = currentSession;
        if (zenrezoSession != null) {
            zenrezoSession.clearSession();
        }
        ScpManager manager = scpManager;
        // With callback cleared, a download still in flight no longer reports to the listener of
        // the closed request.
        manager.scp = null;
        manager.callback = null;
        userRequestPending = false;
        ServiceManager services = serviceManager;
        if (services != null) {
            HashMap<String, ZenrezoService> registered = services.services;
            for (ZenrezoService service : registered.values()) {
                service.onUserSessionClosed();
            }
            registered.clear();
            // With the list removed, ScpChangeHandler has nothing to reconcile until services are
            // initialized again.
            services.storage.prefs.edit().remove("initialized_services").apply();
        }
        currentSession = null;
        serviceManager = null;
    }

    public static Context getContext() {
        return context;
    }

    public static String getSdkVersion() {
        return "4.1.0";
    }
}
