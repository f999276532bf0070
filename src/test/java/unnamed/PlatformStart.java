package unnamed;

import android.app.Application;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the platform starts before the app in the tests: the manifest's providers (Robolectric starts none). */
public final class PlatformStart {
    private static Application process;

    private PlatformStart() {
    }

    /** Firebase's provider: it initialises Firebase from the app's configuration (push is a stand-in). */
    public static void firebase() {
        newProcess();
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class, "com.rd.sonae.zubiarte.firebaseinitprovider");
    }

    /** The App Startup provider: its initializers (WorkManager's, the wifi SDK's) run. */
    public static void startup() {
        newProcess();
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.rd.sonae.zubiarte.androidx-startup");
    }

    /**
     * The core's process-wide repositories go: each test that starts the app calls this as it ends, so the next test's
     * application makes them again with its own core, and its activities' cores share them (they hold an application
     * and its stand-ins).
     */
    public static void forgetRepositories() {
        try {
            for (String kept : new String[]{"proposalRepository", "locationRepository"}) {
                java.lang.reflect.Field field = com.zenrezo.core.di.CoreWrapperFactory.class.getDeclaredField(kept);
                field.setAccessible(true);
                field.set(null, null);
            }
            java.lang.reflect.Field field = com.zenrezo.core.di.AppModule.class.getDeclaredField("proposalRepository");
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test's application is a new process: the singletons a previous test's process left in the sandbox go
     * (App Startup's and WorkManager's; the core's repositories went as that test ended; Firebase's default app stays:
     * push is a stand-in).
     */
    private static void newProcess() {
        if (process == RuntimeEnvironment.getApplication()) {
            return;
        }
        process = RuntimeEnvironment.getApplication();
        try {
            for (String[] singleton : new String[][]{{"androidx.startup.AppInitializer", "sInstance"},
                    {"androidx.work.impl.WorkManagerImpl", "sDefaultInstance"}, {"androidx.work.impl.WorkManagerImpl", "sDelegatedInstance"}}) {
                java.lang.reflect.Field field = Class.forName(singleton[0]).getDeclaredField(singleton[1]);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
