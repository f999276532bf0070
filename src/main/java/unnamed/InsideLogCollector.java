/*
 * Builds a diagnostic snapshot of the device's location setup and saves it as an inside log. On
 * subscription, createObservable gathers the device id, the enabled providers and their accuracy,
 * the current in/out status, the file names under the app's ca_aps folder and the airplane mode
 * flag. It then runs a settings check and hands the result, with those values, to
 * InsideLogSubscriber. Each StringBuilder emitted downstream becomes a save through the log
 * store's storage context, and errors are logged as they pass through. buildLogHeader and
 * formatBuildings are static text helpers for log lines.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

import com.pelretia.salida.BuildingModel;
import com.pelretia.salida.InOutDetector;
import com.pelretia.salida.ProvidersAccuracy;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

public final class InsideLogCollector extends BaseObservable2 {
    public final Context context;
    public final boolean enabled;
    public final InsideLogStore logStore;

    /**
     * Produces a tab-separated prefix: the package name, then manufacturer and model in brackets,
     * then the current time in brackets with pattern dd/MMM/yyyy:HH:mm:ss.SSS Z. The US locale
     * keeps month names in English whatever the device language.
     */
    public static String buildLogHeader(InsideLogCollector insideLogCollector) {
        StringBuilder sb = new StringBuilder(insideLogCollector.context.getPackageName());
        sb.append("\t");
        sb.append("[" + Build.MANUFACTURER + " " + Build.MODEL + "]");
        sb.append("\t[");
        Date date = new Date();
        sb.append(new SimpleDateFormat("dd/MMM/yyyy:HH:mm:ss.SSS Z", Locale.US).format(date));
        sb.append("]\t");
        return sb.toString();
    }

    /**
     * Produces one line per building, in input order, ending in CALIBRATED or NOT CALIBRATED. For
     * example, id 7 named Hall gives a line starting "[7] Hall (".
     */
    public static ArrayList formatBuildings(InsideLogCollector insideLogCollector, List list) {
        insideLogCollector.getClass();
        ArrayList arrayList = new ArrayList(list.size());
        for (BuildingModel buildingModel : (List<BuildingModel>) list) {
            arrayList.add("[" + buildingModel.getId() + "] " + buildingModel.getName() + " (" + buildingModel.getType() + ") [" + buildingModel.getLatitude() + ", " + buildingModel.getLongitude() + ", " + buildingModel.getRadius() + "m] (" + (buildingModel.isCalibrated() ? "CALIBRATED" : "NOT CALIBRATED") + ")");
        }
        return arrayList;
    }

    public InsideLogCollector(Context context2, boolean z, InsideLogStore insideLogStore) {
        this.context = context2;
        this.enabled = z;
        this.logStore = insideLogStore;
    }

    @Override // unnamed.BaseObservable2
    public final Observable createObservable() {
        return Observable.create(new Observable.OnSubscribe() {

            @Override // rx.functions.Action1
            public final void call(Object obj) {
                Subscriber subscriber = (Subscriber) obj;
                InsideLogCollector insideLogCollector = InsideLogCollector.this;
                String str = AppSettings.getInstance(insideLogCollector.context).deviceId;
                Context context = insideLogCollector.context;
                List<String> providers = ((LocationManager) context.getSystemService("location")).getProviders(true);
                ProvidersAccuracy accuracy = LocationProviders.accuracyFor(LocationProviders.getAvailableProviders(context));
                InOutStatus inOutStatus = LocalizationStateWrapper.getInstance(context).manager.state.inOutStatus;
                String folder = context.getFilesDir().getAbsolutePath() + "/ca_aps/";
                String[] list = new File(folder).list(new CaFileFilter(1));
                // File.list returns null when the folder is missing or cannot be read, so that
                // case becomes an empty list instead of failing.
                List asList = Arrays.asList(list == null ? new String[0] : list);
                InOutDetector.getInstance(context).getClass();
                // Any non-zero airplane_mode_on value counts as on; 0 is also the fallback when
                // the setting is absent.
                boolean z = Settings.Global.getInt(context.getContentResolver(), "airplane_mode_on", 0) != 0;
                InOutDetector.getInstance(context).getClass();
                String description = DeviceInfo.describe(context);
                Boolean debug = AppSettings.getInstance(context).isDebug();
                CheckSettingsCall settingsCall = new CheckSettingsCall(context);
                boolean debugValue = debug;
                Subscriptions.empty();
                InsideLogSubscriber logSubscriber = new InsideLogSubscriber(this, str, z, providers, accuracy, inOutStatus, asList, subscriber);
                settingsCall.execute(description, debugValue).doOnError(new ErrorLogger()).subscribe(logSubscriber);
            }
        }).flatMap(new Func1() {

            @Override // rx.functions.Func1
            public final Object call(Object obj) {
                StringBuilder builder = (StringBuilder) obj;
                Logger2.logVerbose("SLD-InsideLog", "Saving inside logs...");
                InsideLogStore insideLogStore = InsideLogCollector.this.logStore;
                String sb = builder.toString();
                StorageModule storage = insideLogStore.storage;
                // The save is deferred: nothing is written until flatMap subscribes to the
                // returned Observable.
                return Observable.create(new SaveLogOnSubscribe(new ContextHolder2(storage.context), sb));
            }
        }).doOnError(new InsideLogErrorHandler());
    }
}
