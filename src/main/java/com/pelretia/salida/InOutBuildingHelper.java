/*
 * Fetches the building list, keeps it in memory and picks the buildings near a location that count
 * as active. lookupBuildings serves the cached list through getActiveBuildings when it can.
 * Otherwise it starts or joins one shared fetch, whose answer replaces buildings, activeBuildings
 * and lastLocation before the callback runs. getActiveBuildings recomputes only when the location
 * differs from lastLocation. activateNearBuildings does the distance test for both paths, adding
 * the configured activation distance, or 100, to each radius.
 */
package com.pelretia.salida;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import unnamed.AppContextSingleton;
import unnamed.AppSettings;
import unnamed.CacheStore;
import unnamed.CheckSettingsCall;
import unnamed.GeneralUtils;
import unnamed.Logger2;
import unnamed.Subscriber2;
import unnamed.ZipCodeHelper;

public final class InOutBuildingHelper
{
  public static InOutBuildingHelper instance;
  public List<BuildingModel> buildings;
  /**
   * Result of the last activateNearBuildings run; it belongs to lastLocation, and both are
   * replaced together.
   */
  public ArrayList activeBuildings;
  public Location lastLocation;
  public Context context;
  public final AppSettings settings;
  /** The buildings fetch that runs: one at a time, the fixes that come meanwhile are decided on its answer. */
  public Observable<List<BuildingModel>> fetch;

  public InOutBuildingHelper(Context paramContext)
  {
    this.context = paramContext;
    this.settings = AppSettings.getInstance(paramContext);
  }

  /**
   * Keeps the order of the input list. Only the latitude and longitude of the built Location
   * affect distanceTo; the accuracy and time set on it do not.
   */
  public static ArrayList activateNearBuildings(List paramList, Location paramLocation, float extra)
  {
    Logger2.logDebug("SLD-InOutBldngHlpr", "Activate near buildings: " + paramList);

    ArrayList localArrayList = new ArrayList();
    Iterator localObject = paramList.iterator();
    while (localObject.hasNext())
    {
    	BuildingModel localObject2 = (BuildingModel)localObject.next();
    	double latitude = localObject2.getLatitude();
    	double longitude = localObject2.getLongitude();
    	float accuracy = localObject2.getRadius();
    	long currentTimeMillis = System.currentTimeMillis();
    	Location myLocation = new Location("?");
    	myLocation.setLatitude(latitude);
    	myLocation.setLongitude(longitude);
    	myLocation.setAccuracy(accuracy);
    	myLocation.setTime(currentTimeMillis);

    	// Reach is the building radius plus extra, e.g. 30 + 100 = 130 m.
    	float k = localObject2.getRadius() + extra;

        // A building is active if it is within reach, counting the location's accuracy
        float distance = paramLocation.distanceTo(myLocation);
        boolean delta = true;
        // A building is dropped only when the fix is beyond reach and its accuracy circle cannot
        // cover the gap. With reach 130 and distance 200 the gap is 70: accuracy 50 drops the
        // building, accuracy 80 keeps it.
        if (distance > k && paramLocation.getAccuracy() <= distance - k) delta = false;

      if (delta)
      {
         localArrayList.add(localObject2);
      }
    }

    Logger2.logDebug("SLD-InOutBldngHlpr", "Activated buildings: " + localArrayList);
    return localArrayList;
  }

  /**
   * Returns null when either argument is null. The check is keyed on the location alone: a
   * different list with the same latitude, longitude and accuracy returns the stored result, and
   * the fix time is ignored.
   */
  public final List getActiveBuildings(Location location, List paramList) {
    if ((paramList != null) && (location != null))
    {
      Location localLocation = this.lastLocation;
      // The active buildings are only recalculated when the location changes
      boolean sameLocation = (location == localLocation) || ((localLocation != null)
          && (location.getLatitude() == localLocation.getLatitude())
          && (location.getLongitude() == localLocation.getLongitude())
          && (location.getAccuracy() == localLocation.getAccuracy()));

      if (!sameLocation)
      {
        Logger2.logDebug("SLD-InOutBldngHlpr", "Distinct location, calculating new active buildings");
        // Activation distance comes from the config, or 100 if unset.
        int i = 100;
        if (this.settings.getConfig().inOut.google.activationDistance != null)
          i = this.settings.getConfig().inOut.google.activationDistance.intValue();
        this.activeBuildings = activateNearBuildings(paramList, location, i);
        this.lastLocation = location;
      }
      else {
        Logger2.logDebug("SLD-InOutBldngHlpr", "Getting last active buildings");
      }
      return this.activeBuildings;
    }
    return null;
  }

  /**
   * Calls back synchronously on a cache hit, or later on the main thread after a fetch. With zip
   * code mode on, a null zip_code or a stored last_activity of 0 returns with no callback at all.
   */
  public final void lookupBuildings(final Location location, String zip_code, boolean useZipCode, final BuildingsCallback2 callback){
	    if (useZipCode)
	    {
	      if (zip_code == null)
	    	  return;
	      if (CacheStore.getPreferences(AppContextSingleton.getInstance(this.context).context).getInt("last_activity", 3) == 0)
	        return;
	      else if ((this.buildings == null) || this.buildings.isEmpty() || (!zip_code.equals(ZipCodeHelper.getZipCode(this.context))))
	      {
	        // A new zip code is stored under last_zip_code_saved before the fetch; cached
	        // buildings are refetched whenever the passed code differs from ZipCodeHelper's.
	        if (!zip_code.equals(ZipCodeHelper.getZipCode(this.context)))
	        {
	          Context context = this.context;
	          Logger2.logDebug("useZipCodeMode", "Saving last zip_code " + zip_code);
	          context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE).edit().putString("last_zip_code_saved", zip_code).apply();
	        }
	      }
	      else {
	        callback.onBuildingsLocated(location, getActiveBuildings(location, this.buildings));
	        return;
	      }
	    }
	    else {
	        // An empty list is fetched again.
	        if (this.buildings != null && !this.buildings.isEmpty()) {
	            callback.onBuildingsLocated(location, getActiveBuildings(location, this.buildings));
	            return;
	          }
	    }

	    Logger2.logError("SLD", "Getting buildings");
	    CheckSettingsCall buildingsCall = new CheckSettingsCall(this.context);
	    Subscriptions.empty();

	    // Each caller gets its own subscriber, so a caller that joins a running fetch still has
	    // the list judged against its own location.
	    Subscriber2 localObject = new Subscriber2(){

	      @Override
	      public final void onNext(Object o)
	      {
	        List building = (List) o;
	        Logger2.logError("SLD", "Received buildings: " + building.size());
	        // Replaces the cached list. lastLocation is set to this location, so the cached
	        // active list always belongs to lastLocation.
	        InOutBuildingHelper.this.buildings = building;
	        AppSettings settingSP = InOutBuildingHelper.this.settings;

	        int num_set = 100;
	        if (settingSP.getConfig().inOut.google.activationDistance != null)
	        {
	          num_set = settingSP.getConfig().inOut.google.activationDistance.intValue();
	        }
	        ArrayList active = InOutBuildingHelper.this.activeBuildings = InOutBuildingHelper.activateNearBuildings(building, location, num_set);
	        InOutBuildingHelper.this.lastLocation = location;
	        callback.onBuildingsLocated(location, active);
	      }
	    };

	    // share() lets callers that arrive while the request runs subscribe to the same request.
	    // doOnTerminate clears fetch on success or error, so the next call starts a new one.
	    if (this.fetch == null) {
	      this.fetch = GeneralUtils.logOnError(buildingsCall.getBuildings(zip_code, useZipCode).subscribeOn(Schedulers.io())).observeOn(AndroidSchedulers.mainThread())
	          .doOnTerminate(() -> this.fetch = null).share();
	    }
	    this.fetch.subscribe(localObject);

  }

  public static abstract interface BuildingsCallback2
  {
    public abstract void onBuildingsLocated(Location location, List building);
  }
}
