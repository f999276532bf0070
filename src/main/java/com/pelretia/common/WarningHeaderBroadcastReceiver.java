package com.pelretia.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;


/**
 * Receives broadcasts carrying a 'Warning' extra. When the warning code
 * starts with 120, the periodic SCP worker is rescheduled with a forced request.
 */
public class WarningHeaderBroadcastReceiver extends BroadcastReceiver {

    /**
     * Only warning codes beginning with 120 act. All other codes are ignored.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        Objects.toString(intent);
        String warning = intent.getExtras().getString("Warning");
        if (warning.startsWith("120")) {
            // Until the forced refresh runs, a session start keeps it forced: the warning may come on the answer
            // that opens the session, and be heard before that session's start schedules its refresh.
            context.getSharedPreferences("COMMON_DATA", Context.MODE_PRIVATE).edit().putBoolean("SCP_FORCE_DUE", true).apply();
            HashMap<String, Object> values = new HashMap<>();
            values.put("force", Boolean.TRUE);
            Data data = new Data(values);
            Data.toByteArrayInternal(data);

            // Uses the same worker, tag and unique name as ZenrezoSession.startSession, so
            // REPLACE swaps that schedule for one whose input has force set to true.
            PeriodicWorkRequest.Builder builder =
                    new PeriodicWorkRequest.Builder(CronGetScpWorker.class, 15, TimeUnit.MINUTES);
            builder.setInputData(data);
            builder.addTag("CMN-CronWorker");
            PeriodicWorkRequest periodicWork = builder.build();

            // Replace the scheduled scp worker with the forced one
            WorkManagerImpl.getInstance(context).enqueueUniquePeriodicWork(
                    "CMN-WorkManager",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    periodicWork
            );
        }
    }
}
