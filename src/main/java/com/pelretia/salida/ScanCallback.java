/*
 * Handles the InOut detector's inside or outside verdict for a SessionTracker by scheduling the
 * next task on the scheduler held by LocalizationStateWrapper. Both callbacks return early until
 * LocalizationStateWrapper is initialized for the tracker's app context. They then test the
 * current time against the night hours from remote config, and at night they schedule a NoopTask
 * instead. Otherwise an inside verdict schedules a BuildingScanTask for the detected building, and
 * an outside verdict schedules a RefreshDelegate.
 */
package com.pelretia.salida;

import java.util.Locale;

import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.BuildingScanTask;
import unnamed.LocalizationStateWrapper;
import unnamed.Logger2;
import unnamed.NoopTask;
import unnamed.RefreshDelegate;
import unnamed.TaskScheduler2;

public final class ScanCallback implements InOutDetector.InOutCallback {

        /**
         * Supplies the app context used for the initialization check, the locale and the settings
         * lookup.
         */
        public final SessionTracker parent;

        @Override public final void onInside(final BuildingModel building) {
            // The check comes first because the scheduler used below is read from
            // LocalizationStateWrapper.instance.
            if (!LocalizationStateWrapper.isInitialized(parent.appContext)) { return; }
            final Locale locale = parent.appContext.getResources().getConfiguration().locale;
            final AppSettings settings = AppSettings.getInstance(parent.appContext);
            final long now = System.currentTimeMillis();
            // When remote config leaves an hour unset, 0 is used for the start and 8 for the end.
            final Integer nightStartHour = settings.getRemoteConfig().trackingConfig.nightStartHour;
            final Integer nightEndHour = settings.getRemoteConfig().trackingConfig.nightEndHour;
            if (AppUtils.isNightTime(now, nightStartHour != null ? nightStartHour.intValue() : 0,
                    nightEndHour != null ? nightEndHour.intValue() : 8, locale)) {
                Logger2.logVerbose("SLD-PermissionMgr", "Tracking not allowed because night has started");
                final TaskScheduler2 scheduler = LocalizationStateWrapper.instance.scheduler;
                // At night a NoopTask is scheduled with the same true flag, so the scheduler still
                // receives a task, but nothing building-specific runs.
                scheduler.schedule(new NoopTask(scheduler.context), true);
                return;
            }
            final TaskScheduler2 scheduler = LocalizationStateWrapper.instance.scheduler;
            // The scheduler's own context, not the tracker's, is passed to the new task.
            scheduler.schedule(new BuildingScanTask(scheduler.context, building), true);
        }
        /**
         * Uses the same initialization and night-time checks as onInside. Only the daytime task
         * differs.
         */
        @Override public final void onOutside() {
            if (!LocalizationStateWrapper.isInitialized(parent.appContext)) { return; }
            final Locale locale = parent.appContext.getResources().getConfiguration().locale;
            final AppSettings settings = AppSettings.getInstance(parent.appContext);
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
            // Being outside schedules a RefreshDelegate, which takes no building.
            scheduler.schedule(new RefreshDelegate(scheduler.context), true);
        }

        public ScanCallback(final SessionTracker parent) {
            this.parent = parent;
        }
}
