package com.pelretia.salida;

import com.pelretia.common.Zenrezo;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.robolectric.RuntimeEnvironment;

import unnamed.AppSettings;
import unnamed.CacheStore;
import unnamed.CommonDataStore;
import unnamed.CommonProvider;
import unnamed.Logger2;
import unnamed.ManagerHolder;
import unnamed.MemoryCache;
import unnamed.SalidaConfig;

/** Test teardown: ends the common SDK's session and the in/out SDK a test started, and forgets their singletons. */
public final class SdkTeardown {
    public static void closeSdks() {
        if (Salida.instance != null) Salida.instance.stopTracking();
        // Not a tester: closing the session starts no log upload that would outlive the test.
        CacheStore.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_user_tester", false).commit();
        Zenrezo.closeUserSession();
        Zenrezo.sdkComponents = null;
        CommonProvider.instance = null;
        CommonDataStore.instance = null;
        Salida.instance = null;
        SessionTracker.instance = null;
        ManagerHolder.instance = null;
        InOutWifiWrapper.instance = null;
        InOutDetector.release();
        AppSettings.instance = null;
        SalidaConfig.instance = null;
        NetworkRestClient.instance = null;
        NetworkRestClient.api = null;
        FlowManager.destroy();
        MemoryCache.instance = null;
        Logger2.userTester = true;
    }
}
