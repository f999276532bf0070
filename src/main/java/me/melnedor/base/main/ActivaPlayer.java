package me.melnedor.base.main;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenrezo.core.CoreWrapper;
import com.rd.sonae.zubiarte.R;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import unnamed.AbstractScheduler;
import unnamed.AppBootstrap;
import unnamed.AppFonts;
import unnamed.AppInitializerTask;
import unnamed.AvailabilityChecker;
import unnamed.AvailabilityCheckers;
import unnamed.CacheProxyServer;
import unnamed.ChannelRegistry;
import unnamed.ComponentApplication;
import unnamed.ContextInstaller;
import unnamed.NoOpCallback;
import unnamed.Preconditions3;
import unnamed.SchedulerRegistry;
import unnamed.UserTokenCallback;

/**
 * Application class. It keeps a process-wide context and the current locale in static fields that
 * other components read.
 */
public class ActivaPlayer extends ComponentApplication {
    public static Context appContext;
    public static Locale currentLocale;
    public AppBootstrap bootstrap;
    public CoreWrapper core;
    // The login video's cache proxy, made by the first video that needs it.
    public CacheProxyServer proxyServer;

    // True when the screen is on and unlocked and this app's task is in front.
    public static boolean isUserViewingApp(Context context) {
        // Screen and lock state are checked first, so the task lookup only runs when the user
        // could actually see the app.
        boolean screenOn = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isScreenOn();
        boolean locked = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE))
                .inKeyguardRestrictedInputMode();
        if (screenOn && !locked) {
            // Only the frontmost task is requested. An empty list counts as not viewing.
            List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                    .getRunningTasks(1);
            if (!runningTasks.isEmpty()
                    && runningTasks.get(0).topActivity.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void attachBaseContext(Context base) {
        // super must run first so the base context is attached before ContextInstaller receives
        // this instance.
        super.attachBaseContext(base);
        ContextInstaller.install(this);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Locale newLocale = newConfig.locale;
        // currentLocale is set in onCreate, so a configuration change that keeps the same locale
        // returns here and does nothing.
        if (newLocale.equals(currentLocale)) {
            return;
        }
        currentLocale = newLocale;
        Objects.toString(currentLocale);
        currentLocale.getLanguage();

        Context context = getApplicationContext();

        // appContext is set in onCreate, which runs before any configuration callback, so it is
        // non-null here.
        ConnectivityManager connectivityManager = (ConnectivityManager) appContext.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        // When offline, the user only sees a toast. The token request is skipped and this method
        // does not retry it.
        if (!isConnected) {
            Toast.makeText(context, R.string.no_network, Toast.LENGTH_SHORT).show();
            return;
        }

        // The user token is requested again only after a real locale change while connected.
        core.getUserToken(new UserTokenCallback(core));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        NoOpCallback callback = new NoOpCallback();
        AvailabilityChecker availability = AvailabilityCheckers.instance;
        // Throws unless onCreate runs on the UI thread. The check comes before the initializer
        // task is started.
        Preconditions3.checkMainThread("Must be called on the UI thread");
        new AppInitializerTask(this, callback).execute(new Void[0]);
        // Fonts are loaded once per process into static fields. A missing asset file makes
        // createFromAsset throw and stops startup.
        AppFonts.din = Typeface.createFromAsset(getAssets(), "fonts/DIN.ttf");
        AppFonts.futuraBold = Typeface.createFromAsset(getAssets(), "fonts/Futura LT Bold.ttf");
        AppFonts.ubuntuRegular = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf");
        AppFonts.ubuntuBold = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Bold.ttf");
        AppFonts.ubuntuLight = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Light.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        AppFonts.latoRegular = Typeface.createFromAsset(getAssets(), "fonts/Lato-Regular.ttf");
        // These two statics are the baseline that onConfigurationChanged reads and compares
        // against.
        appContext = getApplicationContext();
        currentLocale = getResources().getConfiguration().locale;
        // Notification channels exist only from API 26. Each channel is looked up first, so it is
        // created and added to ChannelRegistry only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (notificationManager.getNotificationChannel("inout_noti_channel") == null) {
                // The in/out channel uses default importance and has lights and vibration turned
                // off.
                NotificationChannel channel = new NotificationChannel(
                        "inout_noti_channel", getString(R.string.notification_channel_inout_title), NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.enableVibration(false);
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
                ChannelRegistry.add(channel);

                Objects.toString(channel.getName());
            }
            if (((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).getNotificationChannel("message_noti_channel") == null) {
                // The message channel uses high importance with lights and vibration. Renaming a
                // channel id creates a new channel and leaves the old one in system settings.
                NotificationChannel channel = new NotificationChannel(
                        "message_noti_channel", getString(R.string.notification_channel_messages_title), NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.enableVibration(true);
                ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
                ChannelRegistry.add(channel);

                Objects.toString(channel.getName());
            }
        }
        final String sdkLicense = getString(R.string.sdk_license);
        // The common SDK (and through it the in/out SDK) starts with the app's licence, when it has one.
        if (!TextUtils.isEmpty(sdkLicense)) com.pelretia.common.Zenrezo.init(this, sdkLicense);
        final AbstractScheduler scheduler = SchedulerRegistry.defaultScheduler;
        final boolean pruneUnusedCategories = getResources().getBoolean(R.bool.catalog_prune_unused_categories);
        final String taoCipherKey = getResources().getString(R.string.tao_cipher_key);
        final String taoConnectionUrl = getResources().getString(R.string.tao_connection_url);
        final String taoPingDomain = getResources().getString(R.string.tao_ping_domain);
        final String fonUsername = getString(R.string.fon_username);
        final String fonPassword = getString(R.string.fon_password);
        final String fonHsp = getString(R.string.fon_hsp);
        final String fonProvisioningClientId = getString(R.string.fon_provisioning_client_id);
        final String fonProvisioningClientSecret = getString(R.string.fon_provisioning_client_secret);
        final String fonProvisioningUrl = getString(R.string.fon_provisioning_url);
        final String fonConfigurationClientId = getString(R.string.fon_configuration_client_id);
        final String fonConfigurationSecret = getString(R.string.fon_configuration_secret);
        final String fonConfigurationUrl = getString(R.string.fon_configuration_url);
    }
}
