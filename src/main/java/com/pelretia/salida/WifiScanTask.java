/*
 * Runs one in/out check against the Wi-Fi scan results that InOutWifiWrapper holds, then schedules
 * the follow-up task. With airplane mode on, it returns before any check. Otherwise the results go
 * to InOutDetector together with an inline callback that has the same logic as ScanCallback but
 * uses this task's context. The callback does nothing until LocalizationStateWrapper is
 * initialized, and schedules a NoopTask during the remote-config night hours. Otherwise it
 * schedules a BuildingScanTask for the detected building when inside, or a RefreshDelegate when
 * outside.
 */
package com.pelretia.salida;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.provider.Settings;

import java.util.List;
import java.util.Locale;

import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.BuildingScanTask;
import unnamed.LocalizationStateWrapper;
import unnamed.Logger2;
import unnamed.NoopTask;
import unnamed.RefreshDelegate;
import unnamed.TaskScheduler2;

public final class WifiScanTask implements Runnable {

    public final Context context;

    @Override public final void run() {
        // The default of 0 is returned when the setting is absent, so a missing value counts as
        // airplane mode off.
        if (Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0) {
            Logger2.logDebug("SLD-ScanResults", "Airplane mode detected, exiting.");
            return;
        }

        final InOutWifiWrapper wifiWrapper = InOutWifiWrapper.getInstance(context);
        final List<ScanResult> results = wifiWrapper.getLastScanResults();

        // Passes null as the first argument, so only the scan results are supplied to the
        // detector.
        InOutDetector.getInstance(context).detectInside(null, results, new InOutDetector.InOutCallback() {
            @Override public final void onInside(final BuildingModel building) {
                // This task's context, not a tracker's app context, drives the initialization
                // check, the locale and the settings.
                if (!LocalizationStateWrapper.isInitialized(context)) { return; }
                final Locale locale = context.getResources().getConfiguration().locale;
                final AppSettings settings = AppSettings.getInstance(context);
                final long now = System.currentTimeMillis();
                final Integer nightStartHour = settings.getRemoteConfig().trackingConfig.nightStartHour;
                final Integer nightEndHour = settings.getRemoteConfig().trackingConfig.nightEndHour;
                // Unset hours fall back to 0 for the start and 8 for the end, the same defaults
                // ScanCallback uses.
                if (AppUtils.isNightTime(now, nightStartHour != null ? nightStartHour.intValue() : 0,
                        nightEndHour != null ? nightEndHour.intValue() : 8, locale)) {
                    Logger2.logVerbose("SLD-PermissionMgr", "Tracking not allowed because night has started");
                    final TaskScheduler2 scheduler = LocalizationStateWrapper.instance.scheduler;
                    // At night a NoopTask takes the place of the building scan.
                    scheduler.schedule(new NoopTask(scheduler.context), true);
                    return;
                }
                final TaskScheduler2 scheduler = LocalizationStateWrapper.instance.scheduler;
                // The building comes from the detector's verdict, and the task receives the
                // scheduler's context.
                scheduler.schedule(new BuildingScanTask(scheduler.context, building), true);
            }
            @Override public final void onOutside() {
                // Applies the same initialization and night checks as onInside before choosing the
                // outside task.
                if (!LocalizationStateWrapper.isInitialized(context)) { return; }
                final Locale locale = context.getResources().getConfiguration().locale;
                final AppSettings settings = AppSettings.getInstance(context);
                final long now = System.currentTimeMillis();
                final Integer nightStartHour = settings.getRemoteConfig().trackingConfig.nightStartHour;
                final Integer nightEndHour = settings.getRemoteConfig().trackingConfig.nightEndHour;
                if (AppUtils.isNightTime(now, nightStartHour != null ? nightStartHour.intValue() : 0,
                        nightEndHour != null ? nightEndHour.intValue() : 8, locale)) {
                    Logger2.logVerbose("SLD-PermissionMgr", "Tracking not allowed because night has started");
                    final TaskScheduler2 scheduler = LocalizationStateWrapper.instance.scheduler;
                    scheduler.schedule(new NoopTask(scheduler.context), true);
                    return;
                }
                final TaskScheduler2 scheduler = LocalizationStateWrapper.instance.scheduler;
                // Outside and not at night, a RefreshDelegate is scheduled.
                scheduler.schedule(new RefreshDelegate(scheduler.context), true);
            }
        });
    }

    public WifiScanTask(final Context context) {
        this.context = context;
    }
}
