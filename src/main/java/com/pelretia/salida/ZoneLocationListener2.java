/*
 * Reacts to the list of active buildings near a received location. A non-empty list schedules the
 * inside-location task, or a no-op at night, then asks InOutDetector for a full check without scan
 * results. An empty list schedules a no-op and sends the location with no building.
 */
package com.pelretia.salida;

import android.content.Context;
import android.location.Location;

import java.util.List;
import java.util.Locale;

import unnamed.AppSettings;
import unnamed.AppUtils;
import unnamed.ForegroundLocationSender;
import unnamed.InsideLocationTask;
import unnamed.LocalizationStateWrapper;
import unnamed.Logger2;
import unnamed.NoopTask;
import unnamed.TaskScheduler2;

public final class ZoneLocationListener2 implements InOutBuildingHelper.BuildingsCallback2
{
  public final GoogleLocationProximityBroadcastReceiver.LocationHandler holder;

  public ZoneLocationListener2(GoogleLocationProximityBroadcastReceiver.LocationHandler paramA)
  {
    this.holder = paramA;
  }

  @Override
  public final void onBuildingsLocated(Location location, List paramList)
  {
    // With no holder nothing happens; the location used throughout is the holder's, not the one
    // passed with the list.
    GoogleLocationProximityBroadcastReceiver.LocationHandler localA = this.holder;

    if (localA != null){
    	GoogleLocationProximityBroadcastReceiver receiver = localA.receiver;
    	Location holderLocation = localA.location;
    	// A non-empty list only means some building is within activation distance, so the precise
    	// check follows.
    	if (paramList.size() > 0){
    		Logger2.logDebug("SLD-GglProximity", "Received location inside zone");

    		Context context = receiver.context;
    		if (LocalizationStateWrapper.isInitialized(context)) {
    			Locale locale = context.getResources().getConfiguration().locale;
    			AppSettings settings = AppSettings.getInstance(context);
    			// Tracking is only allowed outside the configured night hours
    			boolean trackingAllowed = false;
    			// Night bounds default to hours 0 and 8 when unset.
    			if (!AppUtils.isNightTime(System.currentTimeMillis(),
    					settings.getConfig().tracking.nightStartHour != null ? settings.getConfig().tracking.nightStartHour.intValue() : 0,
    					settings.getConfig().tracking.nightEndHour != null ? settings.getConfig().tracking.nightEndHour.intValue() : 8, locale)) {
    				trackingAllowed = true;
    			} else {
    				Logger2.logVerbose("SLD-PermissionMgr", "Tracking not allowed because night has started");
    			}
    			if (trackingAllowed) {
    				TaskScheduler2 scheduler = LocalizationStateWrapper.instance.scheduler;
    				scheduler.schedule(new InsideLocationTask(scheduler.taskContext), true);
    			} else {
    				TaskScheduler2 scheduler = LocalizationStateWrapper.instance.scheduler;
    				scheduler.schedule(new NoopTask(scheduler.taskContext), true);
    			}
    		}

    		// Null scan results send detectInside to checkWithGoogle, and its InOutResultHandler
    		// schedules the In or Out task and sends the location.
    		Logger2.logDebug("SLD-GglProximity", "Requesting InOut from location receiver without scan results [Huawei, Xiaomi]");
            (
            		InOutDetector.getInstance(receiver.context))
            .detectInside(holderLocation, 
                        null, 
                        new InOutResultHandler(receiver, holderLocation));
    	} else {
    		Logger2.logDebug("SLD-GglProximity", "Received location outside zone");
    		// Out of zone is reported straight away, with a NoopTask when the state is initialized
    		// and no building on the send.
    		if (LocalizationStateWrapper.isInitialized(receiver.context)) {
    			TaskScheduler2 scheduler = LocalizationStateWrapper.instance.scheduler;
    			scheduler.schedule(new NoopTask(scheduler.taskContext), true);
    		}
    		Context context = receiver.context;
    		if (ForegroundLocationSender.instance == null) {
    			ForegroundLocationSender.instance = new ForegroundLocationSender(context);
    		}
            ForegroundLocationSender.instance.send(holderLocation, null);
    	}
    }
  }
}
