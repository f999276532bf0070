package com.pelretia.salida;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.pelretia.common.ZenrezoService;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.ApiClientHolder;
import unnamed.AppSettings;
import unnamed.CacheStore;
import unnamed.CheckSettingsCall;
import unnamed.ContextHolder2;
import unnamed.DatabaseQueries;
import unnamed.DeleteFileFunc;
import unnamed.InOutBroadcaster;
import unnamed.InsideLogsOnSubscribe;
import unnamed.LocationProviders;
import unnamed.LogUploadSubscriber;
import unnamed.LogUploadTask;
import unnamed.Logger2;
import unnamed.SalidaConfig;
import unnamed.SessionDataLoader;
import unnamed.TrackingSession;
import unnamed.UploadConfigSource;
import unnamed.WifiScanRecord;
import unnamed.ZipCodeHelper;
import unnamed.ZoneLookupOnSubscribe;

/**
 * The in/out SDK as the app sees it: the "salida" service of the common SDK. Once the SCP licenses it
 * (Zenrezo.initService) it takes its module configuration and user id, and tracks the device: each
 * location from the platform, with the last wifi scan, goes through InOutDetector; a change between
 * inside a building and outside is broadcast (InOutBroadcaster) to the app's in/out receiver. A visit is a session
 * (SessionTracker) whose wifi samples are recorded while inside and sent when it ends. The first location of each
 * tracking start asks the server whether the user may be tracked (checkTracking). It also
 * answers the app's calls (buildings, last building, last location, provider accuracy, wifi option).
 */
public final class Salida implements ZenrezoService {
    public static Salida instance;
    public final Context context;
    public SalidaEventListener listener;
    public boolean enabled;
    public LocationListener locationListener;
    /** The newest location handed to the detector; a result for an older one arriving late is dropped. */
    public Location latestLocation;
    /** Whether the server was asked, since tracking started, if this user may be tracked (checkTracking). */
    public boolean trackingChecked;

    public Salida(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Salida getInstance(Context context) {
        if (instance == null) {
            instance = new Salida(context);
        }
        return instance;
    }

    public static String getSdkVersion() {
        return "3.2.0";
    }

    @Override
    public String getIdentifier() {
        return "salida";
    }

    @Override
    public String getVersion() {
        return getSdkVersion();
    }

    @Override
    public void onServiceEnabled(String userId, String config, boolean z) {
        if (!configure(userId, config)) {
            Logger2.logWarning("SLD-Impl", "SDK Initialization failed. Params are incorrect");
            if (listener != null) listener.onError(new IllegalArgumentException("Salida configuration is incorrect"));
            return;
        }
        enabled = true;
        startTracking();
        if (listener != null) listener.onInstanceCreated(this);
    }

    /** Takes the module configuration and user id: at the start, and when a refreshed SCP changes them (SdkConfigurationReceiver). */
    final boolean configure(String userId, String config) {
        AppSettings settings = AppSettings.getInstance(context);
        if (!settings.checkParams(config)) return false;
        settings.setToken(userId);
        SalidaConfig.getInstance(context).saveRemoteConfig(new JsonParser().parse(config).getAsJsonObject());
        NetworkRestClient.api = null;
        return true;
    }

    @Override
    public void onServiceNotAvailable(String message) {
        if (listener != null) listener.onError(new IllegalStateException(message));
    }

    /**
     * Tracking stops. A tester's stored logs are uploaded first (a user never stored as a non-tester
     * counts as one); the SDK is released after the upload, whether it worked or not.
     */
    @Override
    public void onUserSessionClosed() {
        stopTracking();
        enabled = false;
        instance = null;
        if (!CacheStore.getPreferences(context).getBoolean("is_user_tester", true)) {
            release();
            return;
        }
        Logger2.logDebug("SLD-Impl", "Uploading logs before logout...");
        new LogUploadTask(new UploadConfigSource(context)).sync().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> { }, error -> release(), this::release);
    }

    private void release() {
        InOutDetector.release();
        if (listener != null) listener.onFinished();
    }

    /** Location updates of every enabled provider, each checked for in/out. */
    @SuppressLint("MissingPermission")
    public final void startTracking() {
        if (locationListener != null) return;
        trackingChecked = false;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationListener = this::onLocation;
        try {
            for (String provider : manager.getProviders(true)) {
                // The passive provider repeats the fixes of the others.
                if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
                manager.requestLocationUpdates(provider, 60000L, 0f, locationListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Logger2.logWarning("SLD-Impl", "No location permission: " + e.getMessage());
        }
    }

    public final void stopTracking() {
        if (locationListener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationListener);
            locationListener = null;
        }
    }

    /** One location: inside a building or outside, broadcast when it changes. */
    @SuppressLint("MissingPermission")
    public final void onLocation(final Location location) {
        latestLocation = location;
        if (!trackingChecked) checkTracking(location);
        // As the SDK's state machine: a user the server blacklisted (unless it detected that itself) is not tracked.
        SharedPreferences prefs = CacheStore.getPreferences(context);
        if (prefs.getBoolean("user_blacklisted", false) && !prefs.getBoolean("user_blacklist_autodetected", false)) return;
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<android.net.wifi.ScanResult> heard = wifi != null && wifi.isWifiEnabled() ? wifi.getScanResults() : null;
        final List<android.net.wifi.ScanResult> scan = heard != null && heard.isEmpty() ? null : heard;
        InOutDetector.getInstance(context).detectInside(location, scan, new InOutDetector.InOutCallback() {
            @Override
            public void onInside(BuildingModel building) {
                if (location != latestLocation) return;
                // A move straight into another building (WifiTrackingState.onNewBuildingLocation): the open visit ends
                // once the device has been in the new building for the set time, then the new one starts.
                SessionTracker tracker = SessionTracker.getInstance(context);
                TrackingSession open = DatabaseQueries.findFirstUnsynced();
                if (open != null && open.building != null && !open.building.equals(building)) {
                    if (!newBuildingTimeReached()) return;
                    tracker.currentSession = open;
                    SessionTracker.notifyListeners(context, open.building);
                    endVisit(tracker);
                }
                CacheStore.getPreferences(context).edit().remove("tracking_first_newbuilding_time").apply();
                Building inside = toBuilding(building);
                boolean changed = CacheStore.getPreferences(context).getInt("sdk_last_inout", 1) != 0
                        || getLastInBuilding() == null || getLastInBuilding().getId() != inside.getId();
                CacheStore.getPreferences(context).edit().putInt("sdk_last_inout", 0)
                        .putString("sdk_last_in_building", new Gson().toJson(inside)).apply();
                // The visit in this building: its session (new, rejoined or going on) and START event.
                tracker.currentBuilding = building;
                tracker.currentSession = tracker.getCurrentSession(building);
                // As WifiTrackingState.onInsideLocation: the visit ends at its last fix inside (SessionTracker.finishSession).
                tracker.prefs.edit().putLong("last_inside_time", System.currentTimeMillis()).apply();
                // The wifi heard is the visit's sample: the session goes on while samples come (SessionTracker).
                if (scan != null && tracker.currentSession != null) {
                    Date now = new Date();
                    for (android.net.wifi.ScanResult result : scan) {
                        WifiScanRecord record = new WifiScanRecord();
                        record.timestamp = now;
                        record.mac = result.BSSID;
                        record.rssi = result.level;
                        record.sessionId = tracker.currentSession.sessionId;
                        record.save();
                    }
                }
                if (changed) InOutBroadcaster.sendInOutBroadcast(context, 0, inside);
            }

            @Override
            public void onOutside() {
                if (location != latestLocation) return;
                if (CacheStore.getPreferences(context).getInt("sdk_last_inout", 1) != 1) {
                    CacheStore.getPreferences(context).edit().putInt("sdk_last_inout", 1).apply();
                    InOutBroadcaster.sendInOutBroadcast(context, 1, getLastInBuilding());
                    endVisit(SessionTracker.getInstance(context));
                }
            }
        });
    }

    /** The visit ends: its END event, then the stored visits are uploaded; its wifi samples, if any were heard, are sent with it. */
    private void endVisit(SessionTracker tracker) {
        TrackingSession visit = tracker.currentSession;
        tracker.finishSession(context, tracker.prefs, null);
        if (visit != null && !visit.loadSamples().isEmpty()) {
            ((Observable<?>) new SessionDataLoader(apiClient()).call(visit)).subscribeOn(Schedulers.io()).subscribe(
                    sent -> { }, error -> Logger2.logWarning("SLD-Impl", "Samples not sent: " + error.getMessage()));
        }
    }

    /**
     * WifiTrackingState.onNewBuildingLocation's count: the first fix in another building than the open visit's starts it
     * ("tracking_first_newbuilding_time"); a fix after the set time (the module's location.intervals.transit.normal,
     * 2 minutes by default) reaches it.
     */
    private boolean newBuildingTimeReached() {
        SharedPreferences prefs = CacheStore.getPreferences(context);
        long first = prefs.getLong("tracking_first_newbuilding_time", Long.MIN_VALUE);
        if (first == Long.MIN_VALUE) {
            prefs.edit().putLong("tracking_first_newbuilding_time", System.currentTimeMillis()).apply();
            return false;
        }
        Integer timeout = AppSettings.getInstance(context).getConfig().location.intervals.transit.normal;
        return System.currentTimeMillis() - first > (timeout != null ? timeout : 120000);
    }

    /**
     * What the SDK's cron worker did, on the first location of each tracking start: reports the location permissions
     * and provider accuracy, and asks whether this user may be tracked at this location (latitude, longitude,
     * accuracy and time, as the last location is saved). TrackingPermissionFetch stores the answer's blacklist and
     * tester flags; the tester flag also goes to the logger (as CronWorkerObserver does). The in/out decision logs
     * are sent too (LogUploadSubscriber's "SLD-CronWorker" tag).
     */
    private void checkTracking(Location location) {
        trackingChecked = true;
        SalidaConfig config = new UploadConfigSource(context).configProvider.get();
        Observable.create(new LocationPermissionReporter(config, granted("android.permission.ACCESS_FINE_LOCATION"),
                granted("android.permission.ACCESS_BACKGROUND_LOCATION"), getEnabledLocationProvidersAccuracy().name()))
                .subscribeOn(Schedulers.io()).subscribe(sent -> { }, error -> { });
        Observable.create(new TrackingPermissionFetch(config, String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()), String.valueOf(location.getAccuracy()), location.getTime()))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (Logger2.backend != null || Logger2.initBackend()) Logger2.userTester = result.userTester;
                }, error -> Logger2.logWarning("SLD-Impl", "Tracking permission not fetched: " + error.getMessage()));
        // The in/out decision logs kept so far (InOutDetector), when the module's remote config asks for them.
        if (Boolean.TRUE.equals(config.getRemoteConfig().insideLogsEnabled)) {
            Observable.create(new InsideLogsOnSubscribe(new ContextHolder2(context)))
                    .flatMap(files -> Observable.create(new InsideLogFileUploader(config, (File[]) files)))
                    .flatMap(new DeleteFileFunc()).subscribeOn(Schedulers.io()).subscribe(new LogUploadSubscriber());
        }
    }

    /** The SDK's authorised REST client, as the loaders and lookups take it. */
    private ApiClientHolder apiClient() {
        return new ApiClientHolder(new AuthApiClient(NetworkRestClient.getInstance(context)));
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static Building toBuilding(BuildingModel model) {
        return new Building(model.getId(), model.getName(), model.getLatitude(), model.getLongitude(), model.getRadius(),
                "main".equals(model.getType()));
    }

    public final void getBuildings(final BuildingsCallback callback) {
        AppSettings settings = AppSettings.getInstance(context);
        boolean zipMode = settings.useZipCodeMode();
        new CheckSettingsCall(context).getBuildings(ZipCodeHelper.getZipCode(context), zipMode && ZipCodeHelper.getZipCode(context) != null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(models -> {
                    List<Building> buildings = new ArrayList<>();
                    for (BuildingModel model : models) buildings.add(toBuilding(model));
                    callback.onBuildingsReceived(buildings);
                }, callback::onBuildingsError);
    }

    /**
     * Names the zone of the building the device is inside from the wifi heard now: the server places
     * the samples (ZoneLookupOnSubscribe; "P1-FOOD" style codes, the floor after the P).
     */
    @SuppressLint("MissingPermission")
    public final void getLocationZone(final ZoneLocationListener listener) {
        Building building = CacheStore.getPreferences(context).getInt("sdk_last_inout", 1) == 0 ? getLastInBuilding() : null;
        if (building == null) {
            listener.onZoneLocationError(new IllegalStateException("Not inside any building"));
            return;
        }
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiScanRecord> records = new ArrayList<>();
        if (wifi != null && wifi.isWifiEnabled()) {
            for (android.net.wifi.ScanResult result : wifi.getScanResults()) {
                WifiScanRecord record = new WifiScanRecord();
                record.timestamp = new Date();
                record.mac = result.BSSID;
                record.rssi = result.level;
                records.add(record);
            }
        }
        @SuppressWarnings("unchecked")
        Observable<String> zone = Observable.create(new ZoneLookupOnSubscribe(apiClient(), TrackingSampleMapper.toWifiSamples(records), building.getId()));
        zone.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> listener.onZoneLocationReceived(new Zone(code, floorOf(code))),
                        listener::onZoneLocationError);
    }

    static int floorOf(String code) {
        java.util.regex.Matcher floor = java.util.regex.Pattern.compile("^P(-?\\d+)").matcher(code);
        return floor.find() ? Integer.parseInt(floor.group(1)) : 0;
    }

    /** The building the device was last inside, or null. */
    public final Building getLastInBuilding() {
        String json = CacheStore.getPreferences(context).getString("sdk_last_in_building", null);
        return json == null ? null : new Gson().fromJson(json, Building.class);
    }

    public final Location getLastLocation() {
        return InOutDetector.getInstance(context).getLastSavedLocation();
    }

    public final ProvidersAccuracy getEnabledLocationProvidersAccuracy() {
        return LocationProviders.accuracyFor(LocationProviders.getAvailableProviders(context));
    }

    /** Whether the SDK may turn wifi on when a visit starts. */
    public final void setWifiAutoEnableActive(boolean active) {
        CacheStore.getPreferences(context).edit().putBoolean("auto_enable_wifi", active).apply();
    }
}
