/*
 * Holds the Wi-Fi location classifier of one building and keeps its three model files in that
 * building's directory. loadModels fills the classifier from the files when all three exist.
 * importModelString fills it from JSON and writes the files. Both set loaded to report success.
 */
package com.pelretia.salida;

import android.content.Context;

import java.io.File;

import unnamed.Logger2;
import unnamed.SerializerUtils;
import unnamed.Strings2;
import unnamed.WifiLocationClassifier;

public final class LocumModelStore
{
  /**
   * Starts false; loadModels leaves it unchanged when any file is missing.
   */
  public boolean loaded;
  public final WifiLocationClassifier locumModel = new WifiLocationClassifier();
  public final long id;
  public final String modelPath;
  public final String farInPath;
  public final String farOutPath;

  /**
   * All three paths share the directory that SerializerUtils gives for this building id.
   */
  public LocumModelStore(Context context, long building_id) {

      id = building_id;
      String dir = SerializerUtils.getAdCacheDir(context, building_id);
      modelPath = Strings2.concat(dir, "/model");
      farInPath = Strings2.concat(dir, "/model_far_in");
      farOutPath = Strings2.concat(dir, "/model_far_out");

  }

  public final void loadModels()
  {
    long id = this.id;
    String str = "SLD-InOutLocumStore";

    // If any one file is missing, nothing is loaded and no error is logged.
    if ( (  (new File(modelPath)).exists() )&& ((new File(farInPath)).exists() ) &&  ( ( new File(farOutPath)).exists() )) {
          try
          {
            locumModel.loadModelFromFiles(modelPath, farInPath, farOutPath );
            loaded = true;
            Logger2.logDebug(str, new StringBuilder("[").append(id).append("] Loading data OK").toString());
          }
          catch (Exception localException)
          {
            loaded = false;
            Logger2.logWarning(str, "[" + id + "] Error loading data. " + localException.getMessage());
          }
    }
  }

  public final boolean importModelString(String json)
  {
      try
      {
        locumModel.loadModelFromJson(json);
        Logger2.logDebug("SLD-InOutLocumStore", "[" + id + "] Loading data OK from string");
        // The classifier is already replaced before saving, so a failed save leaves the new model
        // in memory while loaded reads false.
        locumModel.saveModelToFiles(modelPath, farInPath, farOutPath);
        loaded = true;
        Logger2.logDebug("SLD-InOutLocumStore", "[" + id + "] Saving APs OK");
      }
      catch (Exception localException2)
      {
        loaded = false;
        Logger2.logWarning("SLD-InOutLocumStore", "[" + id + "] Error saving APs. " + localException2.getMessage());
      }

    return loaded;
  }

  @Override
  public final String toString()
  {
    return "[id: " + id + ", isLoaded: " + loaded + "]";
  }

  public static enum PlaceType
  {
      INDOOR, OUTDOOR, OUTDOOR_FAR;
      PlaceType() {}
  }

  public static final class PlaceScore
  {
    public final PlaceType type;
    public final double score;

    public PlaceScore(PlaceType type,double score)
    {
      this.type = type;
      this.score = score;
    }

    @Override
    public final String toString()
    {
      return this.type + " - " + this.score;
    }
  }
}
