/*
 * Decides whether the device is inside one of the known buildings and reports the answer through
 * InOutCallback. detectInside first settles on a location: the given one, which is saved, or else
 * the last saved one if it is recent enough. It asks InOutBuildingHelper for the active buildings,
 * then hands them to Locum when Locum is enabled and scan results exist, or to checkWithGoogle
 * otherwise. checkWithGoogle judges each building by distance and fix accuracy, logs its reasoning
 * per building and reports the nearest building the fix is inside. The helper singletons are
 * created in the constructor and torn down together by release.
 */
package com.pelretia.salida;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.wifi.ScanResult;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import unnamed.AppSettings;
import unnamed.BuildingManager;
import unnamed.CacheStore;
import unnamed.GeneralUtils;
import unnamed.LocumCallback;
import unnamed.LocumChecker;
import unnamed.LocumLookup;
import unnamed.LogRecordSaver;
import unnamed.LogRecordStore;
import unnamed.Logger2;
import unnamed.VoidObserver;
import unnamed.ZipCodeHelper;

public final class InOutDetector
{
  public static InOutDetector instance;
  public Context context;
  public ApCache apCache;
  public BuildingManager geoChecker;
  public final InOutBuildingHelper buildingHelper;
  /**
   * Age in milliseconds after which a saved location is discarded; the default 10800000 is three
   * hours.
   */
  public final long maxCacheTime;

  public InOutDetector(Context paramContext)
  {
    this.context = paramContext;
    // Creates the shared helpers on first use, so detectors work with the same ApCache,
    // BuildingManager and InOutBuildingHelper.
    if (ApCache.instance == null){
    	ApCache.instance = new ApCache(paramContext);
    }
    this.apCache = ApCache.instance;
    if (BuildingManager.instance == null) {
    	BuildingManager.instance = new BuildingManager(paramContext);
    }
    this.geoChecker = BuildingManager.instance;

    if (InOutBuildingHelper.instance == null) {
    	InOutBuildingHelper.instance = new InOutBuildingHelper(paramContext);
    }
    this.buildingHelper = InOutBuildingHelper.instance;

    AppSettings localAppSettings = AppSettings.getInstance(paramContext);
    // A configured maxLocationCacheTime overrides the default; the early return keeps the final
    // field assigned exactly once.
    if (localAppSettings.getConfig().inOut.google.maxLocationCacheTime != null)
    {
    	this.maxCacheTime = localAppSettings.getConfig().inOut.google.maxLocationCacheTime.longValue();
    	return;
    }
    this.maxCacheTime = 10800000L;
  }

  /**
   * Does nothing unless an InOutDetector exists, even if the helpers do. The ApCache files
   * directory is read before its context is nulled, since the cache path is built from it.
   */
  public static void release()
  {
    if (instance != null) {
        ApCache localApCache = ApCache.instance;
        if (localApCache != null) {
            String cacheDir = localApCache.context.getFilesDir().getAbsolutePath() + "/ca_aps/";
            GeneralUtils.deleteRecursively(new File(cacheDir));
            ApCache.instance.context = null;
            ApCache.instance = null;
        }

        InOutDetector localInstance = instance;
        BuildingManager localBuildingManager = BuildingManager.instance;
        if (localBuildingManager != null) {
            localBuildingManager.context = null;
            BuildingManager.instance = null;
        }

        InOutBuildingHelper localInOutBuildingHelper = InOutBuildingHelper.instance;
        if (localInOutBuildingHelper != null) {
            localInOutBuildingHelper.buildings = null;
            localInOutBuildingHelper.activeBuildings = null;
            localInOutBuildingHelper.lastLocation = null;
            localInOutBuildingHelper.context = null;
            InOutBuildingHelper.instance = null;
        }

    	localInstance.context = null;
    	localInstance.geoChecker = null;
    	localInstance.apCache = null;
        instance = null;
    }
  }

  /**
   * Returns null when nothing is stored, when the stored text is malformed or when the save is too
   * old. Age counts from when saveLastLocation ran, not from the fix time kept in the string. A
   * missing timestamp reads as -1, so the age exceeds any maximum and the entry is removed. With
   * the three-hour default, a save two hours old is returned and one four hours old is deleted.
   */
  public final Location getLastSavedLocation()
  {
    SharedPreferences preferences = CacheStore.getPreferences(this.context);
    Location result = null;
    Location localLocation = null;
    String str = preferences.getString("last_location_saved", null);
    if (str != null)
    {
      // Saved as latitude:longitude:accuracy:time
      String[] arrayOfString = str.split(":");
      // Anything other than four parts leaves the result null, and the entry is removed only if it
      // is also too old.
      if (arrayOfString.length == 4)
      {
        try
        {
          float f1 = Float.parseFloat(arrayOfString[0]);
          float f2 = Float.parseFloat(arrayOfString[1]);
          float f3 = Float.parseFloat(arrayOfString[2]);
          long l1 = Long.parseLong(arrayOfString[3]);
          Location localLocation2 = new Location("?");
          localLocation2.setLatitude(f1);
          localLocation2.setLongitude(f2);
          localLocation2.setAccuracy(f3);
          localLocation2.setTime(l1);
          localLocation = localLocation2;
        }
        catch (NumberFormatException localNumberFormatException)
        {
          localLocation = null;
        }
      }
    }
    long l2 = preferences.getLong("last_location_saved_timestamp", -1L);
    Logger2.logDebug("SLD-InOut", "Getting last location " + localLocation + " saved on " + (l2 == -1L ? "NO DATE" : new Date(l2)));
    long maxCacheTime = this.maxCacheTime;
    if (System.currentTimeMillis() - l2 >= maxCacheTime)
    {
      Logger2.logDebug("SLD-InOut", "Last location was got a long time ago (max cache time: " + maxCacheTime / 3600000L + "hours ). Invalidate location");
      Logger2.logDebug("SLD-InOut", "Removing last location");
      CacheStore.getPreferences(this.context).edit().remove("last_location_saved").remove("last_location_saved_timestamp").apply();
    }
    else {
      result = localLocation;
    }
    return result;
  }

  /**
   * Writes the format that getLastSavedLocation parses, and stamps the current time as the save
   * time that sets its age.
   */
  public final void saveLastLocation(Location paramLocation)
  {
    Logger2.logDebug("SLD-InOut", "Saving last location " + paramLocation);
    CacheStore.getPreferences(this.context).edit().putString("last_location_saved", paramLocation.getLatitude() + ":" + paramLocation.getLongitude() + ":" + paramLocation.getAccuracy() + ":" + paramLocation.getTime()).putLong("last_location_saved_timestamp", System.currentTimeMillis()).apply();
  }

  /**
   * Lazily creates the single detector; the Context of the first call is kept for later calls.
   */
  public static InOutDetector getInstance(Context paramContext)
  {
    if (instance == null)
    {
      instance = new InOutDetector(paramContext);
    }
    return instance;
  }

  /*
   * Gets the active buildings near the location and checks whether the
   * location is inside one of them
   */
  public final void detectInside(Location location, List<ScanResult> pList, final InOutCallback callback) {

      // The callback may never fire: with no usable location this returns early, and
      // lookupBuildings can also return without calling back.
      Logger2.logError("SLD", "Inside Building method called!");

      // Without a location the last saved one is used, otherwise the location is saved
      if (location==null){
        // A saved location older than maxCacheTime comes back null here, so the check ends.
        location = getLastSavedLocation();
          if (location == null) {
            Logger2.logError("SLD", "There is no location, so can't get active buildings. Finish");
            return;
          }
      } else {
          Logger2.logError("SLD", "There is no location, so can't get active buildings. Finish");
          saveLastLocation(location);
      }

      // Scan results are captured for the callback; null forces the Google check, which
      // ZoneLocationListener2 relies on.
      final List<ScanResult> scanResults = pList;

      String zipCode = ZipCodeHelper.getZipCode(context);
      // Zip code mode decides whether lookupBuildings keys its cache and fetch on zipCode.
      boolean flag = Boolean.valueOf(AppSettings.getInstance(context).useZipCodeMode());
      InOutBuildingHelper.BuildingsCallback2 builduingCallback = new InOutBuildingHelper.BuildingsCallback2() {
        @Override
        public final void onBuildingsLocated(Location location, List buildings) {
          AppSettings settings = AppSettings.getInstance(context);
          // Locum counts as disabled when the config leaves enabled unset.
          boolean flag = settings.getConfig().inOut.locum.enabled != null ? settings.getConfig().inOut.locum.enabled.booleanValue() : false;
          if ((!flag) || (scanResults == null)) {
        	  String reason;
        	  if (scanResults == null) {
        		  reason = "Last scan results are null";
        	  }
        	  else {
        		  reason = "InOut Locum is disabled";
        	  }
            // Logs which condition sent the check to Google; in the message, a null scan list
            // takes precedence over the disabled setting.
            Logger2.logInfo("SLD-InOut", reason + ", so use Google Location to determine InOut");
            checkWithGoogle(location, buildings, callback);
        	  return;
          }
          Logger2.logInfo("SLD-InOut", "InOut Locum is enabled, so use it to determine InOut");
          Logger2.logInfo("SLD-InOut", "Checking buildings with InOut Locum");

          ApCache localApCache = apCache;
          // The request carries the detector, the result callback and the location, so
          // LocumCallback can reach all three.
          PendingInOutRequest pendingRequest = new PendingInOutRequest(InOutDetector.this, callback, location);

          Context apContext = localApCache.context;
          LocumLookup lookup = new LocumLookup(apContext);

          // Only calibrated buildings are checked with Locum
          ArrayList locumBuildings;
          // A null building list gives Locum a null id list rather than an empty one.
          if (buildings == null) {
              locumBuildings = null;
          } else {
              locumBuildings = new ArrayList(buildings.size());
              for (BuildingModel bld : (List<BuildingModel>) buildings) {
                  if (bld.isCalibrated()) {
                      locumBuildings.add(Long.valueOf(bld.getId()));
                  }
              }
          }
          // LocumCallback gets the full building list, calibrated or not, alongside the ids that
          // Locum checks.
          new LocumChecker(lookup, locumBuildings).check(new LocumCallback(localApCache, pendingRequest, buildings, scanResults));
      }

    };
    buildingHelper.lookupBuildings(location, zipCode, flag, builduingCallback);
  }

  /**
   * Reports exactly one of onInside or onOutside; a null location or a null or empty list goes
   * straight to onOutside.
   */
  public final void checkWithGoogle(Location paramLocation, List<BuildingModel> paramList, InOutCallback callback) {
	    Logger2.logInfo("SLD-InOut", "Checking buildings with InOut Google: Current Location: " + paramLocation + ". Buildings to check: " + paramList);

	    BuildingManager localBuildingManager = this.geoChecker;
	    BuildingManager.BuildingState bState = null;
	    if ((paramLocation != null) && (paramList != null) && (paramList.size() != 0))
	    {
	      ArrayList<BuildingManager.BuildingState> buildingStates = new ArrayList<>(paramList.size());
	      Iterator<BuildingModel> localIterator = paramList.iterator();

	      while (localIterator.hasNext())
	      {
	        boolean inside = true;
	        BuildingModel el = localIterator.next();
	        // Copying the fix keeps its other fields; only the coordinates are replaced, and
	        // distanceTo uses only those.
	        Location outLocation = new Location(paramLocation);
	        outLocation.setLatitude(el.getLatitude());
	        outLocation.setLongitude(el.getLongitude());

	        float distanceInMeters = paramLocation.distanceTo(outLocation); //distance from current location
	        float f1 = paramLocation.getAccuracy();   //accuracy of the current location

	        StringBuilder sb = new StringBuilder("I am ");
	        sb.append(distanceInMeters);
	        sb.append(" meters away, with an accuracy of ");
	        sb.append(f1);
	        sb.append(" from ");
	        sb.append(el);

	        Logger2.logDebug("SLD-InOutGoogleLoc", sb.toString());
	        float buildingRadius = el.getRadius();
	        AppSettings settings = localBuildingManager.repository;
	        // When unset, the radius limits fall back to 20 and 50, and the factors to 4.0, 2.5
	        // and 1.5.
	        int l = settings.getConfig().inOut.google.smallRadiusLimit != null ? settings.getConfig().inOut.google.smallRadiusLimit.intValue() : 20;
	        int n = 50;

	        // The accepted accuracy is the building radius times a factor that depends on its size
	        float k;
	        // Small buildings tolerate a larger multiple of their radius. E.g. radius 40 with the
	        // default limits is medium, so the fix accuracy may be at most 40 × 2.5 = 100.
	        if (buildingRadius <= l) {
	          k = settings.getConfig().inOut.google.smallRadiusFactor != null ? settings.getConfig().inOut.google.smallRadiusFactor.floatValue() : 4.0F;
	        } else if (buildingRadius <= (settings.getConfig().inOut.google.mediumRadiusLimit != null ? settings.getConfig().inOut.google.mediumRadiusLimit.intValue() : 50)) {
	          k = settings.getConfig().inOut.google.mediumRadiusFactor != null ? settings.getConfig().inOut.google.mediumRadiusFactor.floatValue() : 2.5F;
	        } else {
	          k = settings.getConfig().inOut.google.largeRadiusFactor != null ? settings.getConfig().inOut.google.largeRadiusFactor.floatValue() : 1.5F;
	        }
	        float newRadius1 = buildingRadius * k;

	        // A fix this imprecise is Out whatever its distance.
	        if (f1 > newRadius1) {
	        	String message = "The accuracy is too low to calculate InOut, so return Out [" + f1 + " > " + newRadius1 + "]";
	        	sb.append(". ");
	        	sb.append(message);
	        	Logger2.logDebug("SLD-InOutGoogleLoc", message);
	        	inside = false;
	        }
	        else {
		        sb.append(". ");
		        if (settings.getConfig().inOut.google.minIntersection != null) {
		            n = settings.getConfig().inOut.google.minIntersection;
		        }
		        float minIntersection = n;
		        // Inside the radius the fix counts as In regardless of accuracy; beyond it, the
		        // part of the accuracy radius that reaches into the building decides.
		        if (distanceInMeters >= el.getRadius()) {
		        	// E.g. radius 40, accuracy 60, distance 70: 40 + 60 − 70 = 30, which is 50% of
		        	// 60 and meets the default minimum of 50, so In. At distance 80 it is 20, or
		        	// 33%, so Out.
		        	float intersection = el.getRadius() + f1 - distanceInMeters;
		        	if (intersection <= 0.0F) {
		        		sb.append("There is no intersection, so return Out. ");
		        		Logger2.logDebug("SLD-InOutGoogleLoc", "There is no intersection, so return Out");
		        		inside = false;
		            } else {
		            	// Share of the accuracy circle that overlaps the building
		            	float l2 = intersection / f1 * 100.0F;

		            	if (!(l2 >= minIntersection)) {
		            		inside = false;
		            	}
		            	StringBuilder intersectionText = new StringBuilder("Intersection: ").append(l2).append("%. ");
		            	StringBuilder resultText;
		            	String suffix;
		            	if (inside) {
		            		resultText = new StringBuilder("Intersection >= ");
		            		resultText.append(minIntersection);
		            		suffix = "%, so return In";
		            	} else {
		            		resultText = new StringBuilder("Intersection < ");
		            		resultText.append(minIntersection);
		            		suffix = "%, so return Out";
		            	}
		            	String message = intersectionText.append(resultText.append(suffix).toString()).toString();
		            	sb.append(message);
		            	sb.append(". ");
		            	Logger2.logDebug("SLD-InOutGoogleLoc", message);
		            }
		        } else {
		          sb.append("The location is inside the building radius. ");
		          Logger2.logDebug("SLD-InOutGoogleLoc", "The location is inside the building radius");
		        }

		        String returning = "Returning ".concat(inside ? "In" : "Out");
		        sb.append(returning);
		        Logger2.logDebug("SLD-InOutGoogleLoc", returning);
	        }

	        // Each building checked is recorded with its distance, including those judged Out. The
	        // text in sb is then saved as a log record on the io scheduler without waiting for it.
	        buildingStates.add(new BuildingManager.BuildingState(el, distanceInMeters, inside));
	        Context managerContext = localBuildingManager.context;
	        long buildingId = el.getId();
	        String logMessage = sb.toString();
	        long l3 = System.currentTimeMillis();

	        Subscriptions.empty();
	        VoidObserver localSubscriber = new VoidObserver();
	        LogRecordStore logRecordStore = new LogRecordStore(managerContext);
	        GeneralUtils.logOnError(Observable.create(new LogRecordSaver(logRecordStore, buildingId, logMessage, l3)).subscribeOn(Schedulers.io())).observeOn(AndroidSchedulers.mainThread()).subscribe(localSubscriber);
	      }

	      // The nearest building that the location is inside wins
	      for (BuildingManager.BuildingState state : buildingStates) {
	        // The strict less-than keeps the earlier building on a distance tie.
	        if (!state.inside || (bState != null && !(state.distance < bState.distance)))
	          continue;
	        bState = state;
	      }
	    }

	  BuildingModel insideBuilding;
	  if (bState != null && (insideBuilding = bState.building) != null)
	  {
	    Logger2.logDebug("SLD-InOutGoogleLoc", "Returning inside: " + insideBuilding);
	  }
	  else {
		  Logger2.logDebug("SLD-InOutGoogleLoc", "No builds detected inside");
		  insideBuilding = null;
	  }

	  if (insideBuilding != null) {
	      callback.onInside(insideBuilding);
	    }
	  else {
	      callback.onOutside();
	    }
  }

  public static abstract interface InOutCallback
  {
    public abstract void onOutside();

    public abstract void onInside(BuildingModel building);
  }
}
