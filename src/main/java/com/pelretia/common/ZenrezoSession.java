package com.pelretia.common;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.ConstantValueFunc;
import unnamed.UserStore;

/**
 * Base class for user and token sessions.
 */
public abstract class ZenrezoSession {
    public final ConstantValueFunc contextProvider;
    public final UserStore userStore;
    public SessionCallback callback;

    public ZenrezoSession(ConstantValueFunc contextProvider, UserStore userStore) {
        this.contextProvider = contextProvider;
        this.userStore = userStore;
    }

    public abstract void completeSession();

    public abstract String getToken();

    public abstract boolean isAuthenticated();

    /**
     * Removes stored user data. Subclasses also drop their in-memory credentials.
     */
    public void clearSession() {
        userStore.prefs.edit().remove("USER_DATA").remove("USER_EMAIL").remove("LAST_LOGIN_DONE").apply();
    }

    /**
     * Each session start replaces the periodic SCP worker with a non-forced one under the name
     * WarningHeaderBroadcastReceiver also uses (a forced one while the refresh a 120 warning asked
     * for has not run). callback is set first because completeSession reports through it.
     */
    public final void startSession(SessionCallback callback) {
        this.callback = callback;
        Context context = (Context) contextProvider.value;
        HashMap<String, Object> values = new HashMap<>();
        values.put("force", context.getSharedPreferences("COMMON_DATA", Context.MODE_PRIVATE).getBoolean("SCP_FORCE_DUE", false));
        Data data = new Data(values);
        Data.toByteArrayInternal(data);
        // Every 15 minutes, the shortest period WorkManager allows.
        PeriodicWorkRequest.Builder periodicWork =
                new PeriodicWorkRequest.Builder(CronGetScpWorker.class, 15, TimeUnit.MINUTES);
        periodicWork.setInputData(data);
        periodicWork.addTag("CMN-CronWorker");
        WorkManagerImpl.getInstance(context).enqueueUniquePeriodicWork(
                "CMN-WorkManager",
                ExistingPeriodicWorkPolicy.REPLACE,
                periodicWork.build()
        );
        completeSession();
    }

    public interface SessionCallback {
        void onSessionReady();

        void onSessionError(String msg);
    }
}
