/*
 * Manages visit sessions for a building and stores each session, with its START and END visit
 * events, through DBFlow, then starts uploading them. getCurrentSession decides whether to
 * continue the open session, reopen the last closed one, or close the old session and start a new
 * one. Both startNewSession and reopening call markSessionStarted, which sets the "in_session"
 * preference. finishSession acts only while that key exists; it writes the END visit, removes the
 * key and calls sendVisits. finishSession reads the currentSession field, and the sendingVisits
 * flag keeps two uploads from running at once. notifyListeners separately pushes a building change
 * to broadcast receivers and registered listeners.
 */
package com.pelretia.salida;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.List;

import unnamed.VisitEvent;
import unnamed.DatabaseQueries;
import unnamed.TrackingSessionModelAdapter;
import unnamed.Logger2;
import unnamed.ManagerHolder;
import unnamed.CacheStore;
import unnamed.VoidObserver;
import unnamed.VisitSyncObservable;
import unnamed.WifiScanRecord;
import unnamed.AppSettings;
import unnamed.InOutBroadcaster;
import unnamed.DatabaseModelAdapter5;
import unnamed.ErrorLogger;
import unnamed.TrackingSession;


@SuppressWarnings("RedundantFieldInitialization")

public final class SessionTracker {

    // CONSTANTS

    private static final String TAG       = "SLD-TrackingMgr";                  // tag to use in logs



    // FIELDS

    public static SessionTracker instance;

    /**
     * Set to true when an upload starts and reset by either callback of the upload observer; while
     * it is true, further sendVisits calls return without doing anything.
     */
    public boolean sendingVisits = false;

    public SharedPreferences prefs;
    public Context           appContext;

    public TrackingSession currentSession;
    public BuildingModel currentBuilding;

    public boolean pendingFlag;



    // CONSTRUCTOR

    public SessionTracker(Context context) {
        appContext = context;

        // markSessionStarted and finishSession reopen the same "salida_prefs" file by name, so the
        // "in_session", "auto_enable_wifi" and "last_inside_time" keys all live in this file.
        prefs = context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE);
    }



    // STATIC COMPONENT GETTERS

    /**
     * Try to get the singleton instance of this class.

     * @param context A usable context object.
     * @return An instance of this singleton. If there was no instance yet, create it first.
     */
    public static SessionTracker getInstance(Context context) {
        // The instance is created lazily without synchronization, and it keeps the context from
        // the first call; later calls ignore their argument.
        if (instance == null)
            instance = new SessionTracker(context);
        return instance;
    }



    // PUBLIC INTERFACE

    /** Broadcasts the building change and notifies all registered listeners on the main thread. */
    public static void notifyListeners(Context context, BuildingModel building) {
        InOutBroadcaster broadcaster = InOutBroadcaster.getInstance();
        Logger2.logDebug("SLD-ListenerMgr", "Number of registered listeners: " + broadcaster.listeners.size());

        // A null building is passed on as null, so receivers and listeners both get null.
        Building transmitableData = (building != null) ? new Building(building) : null;

        // broadcast to all receivers
        InOutBroadcaster.sendInOutBroadcast(context, 1, transmitableData);

        // clear local cache
        CacheStore.clear(context, null);

        // call all registered listeners
        for (InOutListener listener : broadcaster.listeners) {
            // All listeners get the same Building object. Callbacks are posted to the main looper,
            // so they run asynchronously rather than inside this loop. The handler is created once
            // and stored on the broadcaster for reuse.
            Runnable runnable = () -> listener.outReceived(transmitableData);

            if (broadcaster.handler == null)
                broadcaster.handler = new Handler(Looper.getMainLooper());
            broadcaster.handler.post(runnable);
        }
    }


    /**
     * Returns the session to use for the given building: the open one, a reopened last closed one,
     * or a newly started one.
     */
    public synchronized TrackingSession getCurrentSession(BuildingModel building) {
        // Returns null before any database access, so callers must handle a null session.
        if (building == null) {
            Logger2.logDebug(TAG, "Can't get current session if building is null");
            return null;
        }

        TrackingSession newSession = null;
        // This local variable shadows the field of the same name; the field is assigned only just
        // before finishSession, which reads it.
        TrackingSession currentSession = DatabaseQueries.findFirstUnsynced();

        Logger2.logDebug(TAG, "Called getCurrentSession and got " + currentSession);

        if (currentSession == null) {  // check if should be same than last session
            Logger2.logDebug(TAG, "There is no opened session, check if should be same than last session");

            // The query has no ordering clause, so the session taken as the last closed one is
            // simply the final row in the order the database returns.
            List<TrackingSession> lastSessions =
                    SQLite.select()
                            .from(TrackingSession.class)
                            .where(TrackingSessionModelAdapter.endDateProperty.isNotNull())
                            .queryList();
            TrackingSession lastSession = null;

            if (lastSessions != null && lastSessions.size() != 0)
                lastSession = lastSessions.get(lastSessions.size() - 1);

            Logger2.logDebug(TAG, "Last closed session is " + lastSession);

            if (lastSession == null) { // if no sessions
                Logger2.logDebug(TAG, "There is no closed sessions, so open a new session");
                newSession = startNewSession(building);
            } else {  // else if no same session
                if (lastSession.building == null) {
                    Logger2.logWarning(TAG, "Last closed session's building is null, so open a new session. SHOULD NOT HAPPEN!!");
                    newSession = startNewSession(building);
                } else if (!lastSession.building.equals(building)) {  // if building are different
                    Logger2.logDebug(TAG, "Last closed session's building ["+lastSession.building+"] is not equal to current building ["+building+"], so open a new session");
                    newSession = startNewSession(building);
                } else {  // else if join time limit reached
                    // The join time limit is compared against milliseconds. For example, with a
                    // 30-minute limit, a session that ended 10 minutes ago (600000 <= 1800000) is
                    // reopened, while one that ended 45 minutes ago gets a new session.
                    if (System.currentTimeMillis() - lastSession.endDate.getTime() > AppSettings.getInstance(appContext).joinTimeLimit()) {
                        Logger2.logDebug(TAG, "Join Time Limit reached, so open a new session");
                        newSession = startNewSession(building);
                    } else {
                        Logger2.logDebug(TAG, "Join Time Limit not reached, so reopen last clossed session");
                        // Clearing endDate takes the session out of the closed-session query, and
                        // markSessionStarted sets "in_session" again, so a later finishSession
                        // will close it.
                        lastSession.endDate = null;
                        lastSession.save();
                        this.markSessionStarted();
                        newSession = lastSession;
                    }
                }
            }
        } else {  // check if too much time for same session
            // Fetches the newest wifi sample of the open session: timestamps sorted descending,
            // first row only.
            WifiScanRecord lastSample =
                    SQLite.select()
                            .from(WifiScanRecord.class)
                            .where(DatabaseModelAdapter5.sessionId.eq(currentSession.sessionId))
                            .orderBy(DatabaseModelAdapter5.timestamp, false)
                            .querySingle();

            long joinTimeLimit = AppSettings.getInstance(appContext).joinTimeLimit();
            Date joinTimeLimited = new Date(System.currentTimeMillis() - joinTimeLimit);

            // Inactivity is measured from the newest sample or, when the session has none, from
            // the unsynced session's start date. For example, with a 30-minute limit and a last
            // sample 40 minutes old, the session is too old.
            boolean tooMuchTime = ((lastSample != null) ?
                    (lastSample.timestamp.before(joinTimeLimited)) :
                    (DatabaseQueries.findFirstUnsynced().startDate.before(joinTimeLimited)));

            if (tooMuchTime) {
                // lastEndTime is calculated before `finishSession`
                Long lastEndTime = null;

                // The end time is taken from the newest sample, so the closed session ends when
                // the device was last seen rather than now. Without samples the value stays null
                // and finishSession falls back to the current time.
                WifiScanRecord lastSessionSample =
                        SQLite.select()
                                .from(WifiScanRecord.class)
                                .where(DatabaseModelAdapter5.sessionId.eq(currentSession.sessionId))
                                .orderBy(DatabaseModelAdapter5.timestamp, false)
                                .querySingle();

                if (lastSessionSample != null)
                    lastEndTime = lastSessionSample.timestamp.getTime();

                // finishSession works on the field, so the open session is copied into it first;
                // finishSession sets the field back to null when it is done.
                this.currentSession = currentSession;
                finishSession(appContext, prefs, lastEndTime);
                newSession = startNewSession(building);
            }
            // else, continue with same session
            Logger2.logDebug(TAG, "Continue with session.");
        }

        // When no new or reopened session was chosen, the open session found at the start is
        // returned unchanged.
        if (newSession != null) {
            currentSession = newSession;
        }

        Logger2.logVerbose(TAG, "Returning " + currentSession);
        return currentSession;
    }


    /**
     * Marks the session as started, enabling wifi first if the user asked for it.
     */
    public void markSessionStarted() {
        // The wifi-enabling step runs only when the "auto_enable_wifi" preference is true (it
        // defaults to false) and wifi is currently off.
        boolean enabled = InOutWifiWrapper.getInstance(appContext).isWifiEnabled();

        // if the user has wifi auto enabling activated, and wifi was disabled, enable it
        if (AppSettings.getInstance(appContext).context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).getBoolean("auto_enable_wifi", false) && !enabled) {
            Logger2.logDebug(TAG, "Enabling wifi because user has this preference");
            InOutWifiWrapper wrapper = InOutWifiWrapper.getInstance(appContext);
            SharedPreferences wifiPrefs = CacheStore.getPreferences(wrapper.context);
            // Overwrites "wifi_enabled" only if that key already exists in the CacheStore
            // preferences; it is never created here.
            if (wifiPrefs.contains("wifi_enabled")) {
                boolean previous = wifiPrefs.getBoolean("wifi_enabled", true);
                wifiPrefs.edit().putBoolean("wifi_enabled", true).apply();
                Logger2.logDebug("SLD-WifiWrapper", "Overriding wifi status from " + previous + " to true");
            }
            wrapper.setWifiEnabled(true);
        }

        // The flag is written with apply, which is asynchronous on disk but visible at once to
        // later reads such as the contains check in finishSession.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("in_session", true);
        editor.apply();
    }


    /**
     * Closes the current session and sends all buffered visits.
     * @param context A usable context.
     * @param prefs Shared preferences to use.
     */
    public void finishSession(Context context, SharedPreferences prefs, Long lastInsideTime) {
        // Only the presence of the key matters, not its value, so calling finishSession again
        // after a finish returns immediately.
        if (!prefs.contains("in_session")) {
            Logger2.logDebug(TAG, "Session already finished");
            return;
        }

        // Precedence for the end time is the stored "last_inside_time", then the argument, then
        // now. For example, an argument of 1000 with a stored 900 gives 900.
        long time = (lastInsideTime != null) ? lastInsideTime : System.currentTimeMillis();

        if (context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).contains("last_inside_time"))
            time = context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).getLong("last_inside_time", Long.MIN_VALUE);

        // The stored time is consumed once. It is removed even when the method then returns early
        // for a null session, and in that case "in_session" stays set.
        context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).edit().remove("last_inside_time").apply();


        if (currentSession == null) {
            Logger2.logWarning(TAG, "Session is null before finishing session. SHOULD NOT HAPPEN!");
            return;
        }

        // The same time is used for the session's endDate and the END visit date, so the two
        // always match.
        currentSession.endDate = new Date(time);
        currentSession.save();

        // record the end of the visit
        VisitEvent visit = new VisitEvent();
        visit.type = VisitEvent.Type.END;
        visit.sessionId = currentSession.sessionId;
        visit.sessionServerId = currentSession.label;
        // A session without a building records -1 as its building id.
        visit.buildingId = (currentSession.building == null) ? -1L : currentSession.building.getId();
        visit.date = new Date(time);
        visit.save();

        Logger2.logDebug("SLD-TrackingQuery", "Created visit " + visit);

        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("in_session");
        // commit writes to disk synchronously, so the key is already gone before visits are sent.
        editor.commit();

        // send all not uploaded visits
        sendVisits(false);

        // The field is cleared last, after the END visit has been saved and the upload started.
        currentSession = null;

        Logger2.logDebug(TAG, "Session finished");
    }




    /**
     * Start sending visits data to the server, if no process is already doing it.
     */
    public void sendVisits(final boolean retry) {
        // Because of this guard, a call made while an upload is running sends nothing; visits
        // saved meanwhile wait for the next call.
        if (!sendingVisits) {
            sendingVisits = true;

            Logger2.logDebug(TAG, "Start sending visits data");

            VoidObserver onFinish = new VoidObserver() {
                @Override
                public void onCompleted() {
                    sendingVisits = false;

                    Logger2.logDebug(TAG, "Visits data sent OK");
                }

                @Override
                public void onError(Throwable e) {
                    sendingVisits = false;

                    Logger2.logDebug(TAG, "Visits data sent FIAL");
                    e.printStackTrace();
                }
            };

            // The ManagerHolder singleton is created lazily with the application context the first
            // time it is needed.
            if (ManagerHolder.instance == null)
                ManagerHolder.instance = new ManagerHolder(appContext);
            ManagerHolder mhold = ManagerHolder.instance;
            VisitSyncObservable sync = new VisitSyncObservable(mhold);
            // When retrying, errors also go to ErrorLogger before the observer's onError;
            // otherwise the observer is handed directly to syncWith.
            if (retry) {
                sync.sync().doOnError(new ErrorLogger()).subscribe(onFinish);
            } else {
                sync.syncWith(onFinish);
            }
        }
    }


    /** Creates and stores a new session for the given building, and records its start visit. */
    public TrackingSession startNewSession(BuildingModel forBuilding) {
        Logger2.logDebug(TAG, "Start new session.");

        String hex = null;

        // forBuilding must not be null, because getId is called on it before anything else.
        long buildingId = forBuilding.getId();
        String salt = AppSettings.getInstance(appContext).salt;
        long time = System.currentTimeMillis();

        // The label hashes the building id, the salt and the current milliseconds concatenated as
        // text; for example, building 12 with salt "ab" at time 1000 hashes "12ab1000".
        String toHash = String.valueOf(buildingId) + salt + String.valueOf(time);
        byte[] hashable = toHash.getBytes();

        try {
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            digest.update(hashable, 0, toHash.length());
            // Signum 1 makes the hex non-negative, and BigInteger drops leading zeros, so the
            // label can be shorter than 40 characters. If SHA1 is unavailable, the label stays
            // null.
            hex = new BigInteger(1, digest.digest()).toString(16);
        } catch (NoSuchAlgorithmException nex) {
            nex.printStackTrace();
        }

        TrackingSession newSession = new TrackingSession();
        newSession.startDate = new Date();
        newSession.building = forBuilding;
        newSession.label = hex;
        newSession.save();

        // Called after save, so "in_session" is set only once the session row exists.
        this.markSessionStarted();

        // record the start of the visit
        VisitEvent visit = new VisitEvent();
        visit.type = VisitEvent.Type.START;
        visit.sessionId = newSession.sessionId;
        visit.sessionServerId = newSession.label;
        visit.buildingId = (newSession.building == null) ? -1L : newSession.building.getId();
        // The START visit reuses the session's startDate, so both carry the same time.
        visit.date = newSession.startDate;
        visit.save();

        Logger2.logDebug("SLD-TrackingQuery","Created visit " + visit);

        return newSession;
    }

}
