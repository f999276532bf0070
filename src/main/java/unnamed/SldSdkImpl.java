/*
 * Starts and tears down an SDK built around location tracking. The constructor validates params
 * through AppSettings. Valid params reset the REST client's api field and create a fresh static
 * SdkLocationManager, plus the location wrappers and InOutDetector when the stored location flag
 * allows. onReleased stops the location wrapper, closes the database and runs a logout request on
 * an io thread; its subscriber then optionally uploads logs and runs a release observable. A
 * failure at each stage still leads to the next, so the release step runs whether or not logout
 * and upload succeed.
 */
package unnamed;

import android.content.Context;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public final class SldSdkImpl implements LocalizationStateWrapper.ReleaseCallback {
    public static SldSdkImpl instance;
    public Context context;
    public GoogleLocationWrapper locationWrapper;
    public LocalizationStateWrapper localizationWrapper;
    public AppSettings settings;
    /**
     * Static, so each successful construction replaces the manager for all instances.
     */
    public static SdkLocationManager locationManager;
    public long lastUpdateTime = -1;
    public boolean initialized;

    public SldSdkImpl(Context context, String params) {
        this.settings = AppSettings.getInstance(context);
        this.context = context;

        Logger2.logDebug("SLD-Impl", "Initializing SDK");

        // Bad params leave initialized false and skip all setup, so locationWrapper and
        // localizationWrapper stay null.
        if (!this.settings.checkParams(params)) {
            Logger2.logWarning("SLD-Impl", "SDK Initialization failed. Params are incorrect");
            this.initialized = false;
        } else {
            com.pelretia.salida.NetworkRestClient.api = null;

            locationManager = new SdkLocationManager();
            locationManager.init(this.context);
            // The flag defaults to true, so the location components start unless the preference
            // was explicitly stored as false.
            if (context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).getBoolean("location_permission_granted", true)) {
                this.locationWrapper = GoogleLocationWrapper.getInstance(this.context, true);
                this.localizationWrapper = LocalizationStateWrapper.getInstance(this.context);
                com.pelretia.salida.InOutDetector.getInstance(this.context);
            }

            this.initialized = true;

            Logger2.logDebug("SLD-Impl", "SDK Impl initialized");
        }
    }

    @Override
    public final void onReleased() {
        // The wrapper is null when params were rejected or the location flag was false, and this
        // step is then skipped.
        GoogleLocationWrapper locationWrapper = this.locationWrapper;
        if (locationWrapper != null) {
            // The listener is cleared and stopped is set before registerLocationTasks runs, so
            // that call finds the wrapper already marked stopped.
            locationWrapper.listener = null;
            locationWrapper.stopped = true;
            locationWrapper.registerLocationTasks();
        }
        Context context = this.context;
        // Created on first use with this context and reused afterwards.
        if (ManagerHolder.instance == null) {
            ManagerHolder.instance = new ManagerHolder(context);
        }
        ManagerHolder managerHolder = ManagerHolder.instance;
        Subscriptions.empty();
        TesterLogoutSubscriber subscriber = new TesterLogoutSubscriber();
        LogoutRequest logoutRequest = new LogoutRequest();
        ApiClientHolder apiClient = managerHolder.apiProvider.getApiClient();
        managerHolder.database.close();
        // LogoutOnSubscribe supplies the request, LogoutApiCall sends it with the api client, and
        // LogoutResultMapper maps the reply. The work runs on the io scheduler, and the subscriber
        // is called on the Android main thread.
        GeneralUtils.logOnError(Observable.create(new LogoutOnSubscribe(logoutRequest, 0))
                        .flatMap(new LogoutApiCall(apiClient))
                        .flatMap(new LogoutResultMapper(logoutRequest))
                        .subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Receives the logout result. Completion and error take the same path, so a failed logout
     * still continues to the upload and the release.
     */
    public final class TesterLogoutSubscriber extends BaseSubscriber {
        @Override
        public final void onCompleted() {
            // The tester flag also defaults to true. When it is set, logs are uploaded first and
            // LogoutSubscriber runs the release afterwards; otherwise the release starts at once.
            if (SldSdkImpl.this.context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).getBoolean("is_user_tester", true)) {
                Logger2.logDebug("SLD-Impl", "Uploading logs before logout...");
                new LogUploadTask(LogStore.getInstance(SldSdkImpl.this.context)).upload(new LogoutSubscriber());
                return;
            }
            Subscriptions.empty();
            // The release observable runs on io and reports on the main thread to
            // SdkReleaseSubscriber, which receives this SDK instance.
            SdkReleaseSubscriber releaseSubscriber = new SdkReleaseSubscriber(SldSdkImpl.this);
            GeneralUtils.logOnError(Observable.create(new SdkReleaseOnSubscribe())
                            .subscribeOn(Schedulers.io()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(releaseSubscriber);
        }

        @Override
        public final void onError(Throwable e) {
            onCompleted();
        }
    }

    /**
     * Handles the end of the log upload. Success and failure both start the same release chain, so
     * a failed upload never blocks the release.
     */
    public final class LogoutSubscriber extends BaseSubscriber {
        @Override
        public final void onCompleted() {
            Subscriptions.empty();
            SdkReleaseSubscriber releaseSubscriber = new SdkReleaseSubscriber(SldSdkImpl.this);
            GeneralUtils.logOnError(Observable.create(new SdkReleaseOnSubscribe())
                            .subscribeOn(Schedulers.io()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(releaseSubscriber);
        }

        @Override
        public final void onError(Throwable e) {
            Subscriptions.empty();
            SdkReleaseSubscriber releaseSubscriber = new SdkReleaseSubscriber(SldSdkImpl.this);
            GeneralUtils.logOnError(Observable.create(new SdkReleaseOnSubscribe())
                            .subscribeOn(Schedulers.io()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(releaseSubscriber);
        }
    }
}
