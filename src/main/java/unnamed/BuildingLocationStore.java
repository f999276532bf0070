/*
 * Keeps the current and last building as Gson JSON strings in SharedPreferences under two keys,
 * mirrored in in-memory fields. Reading the current building fills its field from preferences on
 * first use; saving the last building writes only when it differs from the cached one; each
 * removal clears the field and the stored key together.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.pelretia.salida.BuildingModel;

/**
 * A container for building locations which stores them in {@link SharedPreferences} file
 */
public final class BuildingLocationStore {
    private static final String TAG = "SLD-LocationStateMachnB";

    private static final String ID_LAST_BUILDING = "last_building_id_in_saved";
    private static final String ID_CURRENT_BUILDING = "current_building_id_in_saved";

    public static BuildingLocationStore instance;
    public final SharedPreferences preferences;

    public BuildingModel lastBuilding;
    public BuildingModel currentBuilding;

    public BuildingLocationStore(@NonNull final SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Returns con current in building or null if user is not currently in a building
     */
    @Nullable
    public BuildingModel getCurrentBuilding() {
        Logger2.logVerbose(TAG, "Requested current building");
        // A cached value wins, so preferences are parsed once until removeCurrentBuilding clears
        // the field.
        if (currentBuilding != null) {
            Logger2.logVerbose(TAG, "Returning current building from memory " + currentBuilding);
            return currentBuilding;
        }
        final String buildingModelJson = preferences.getString(ID_CURRENT_BUILDING, null);
        // Nothing is cached when no JSON is stored, so the next call reads preferences again.
        if (buildingModelJson == null) {
            return null;
        }
        final Gson gson = new Gson();
        currentBuilding = gson.fromJson(buildingModelJson, BuildingModel.class);
        Logger2.logVerbose(TAG, "Getting current building in: " + currentBuilding);
        return currentBuilding;
    }

    /**
     * Removes current building in
     */
    public void removeCurrentBuilding() {
        Logger2.logVerbose(TAG, "Requested remove current building in");
        currentBuilding = null;
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following read on this instance already sees no value.
        preferences.edit().remove(ID_CURRENT_BUILDING).apply();
        Logger2.logVerbose(TAG, "Removed current building in");
    }

    /**
     * Saves last visited building in
     *
     * @param buildingModel a {@link BuildingModel} to save in preferences
     */
    public void saveLastBuilding(@NonNull final BuildingModel buildingModel) {
        Logger2.logVerbose(TAG, "Requested save last building in: " + buildingModel);
        // lastBuilding starts null and is never loaded from preferences, so the first save on each
        // instance always writes; after that, a model equal by BuildingModel.equals is skipped.
        if (lastBuilding != null && lastBuilding.equals(buildingModel)) {
            return;
        }
        Logger2.logVerbose(TAG, "Saving last building in: " + buildingModel);
        lastBuilding = buildingModel;
        final String buildingModelJson = new Gson().toJson(buildingModel);
        preferences.edit().putString(ID_LAST_BUILDING, buildingModelJson).apply();
    }

    /**
     * Removes last visited building in
     */
    public void removeLastBuilding() {
        Logger2.logVerbose(TAG, "Requested remove last building in");
        lastBuilding = null;
        preferences.edit().remove(ID_LAST_BUILDING).apply();
        Logger2.logVerbose(TAG, "Removed last building in");
    }
}
