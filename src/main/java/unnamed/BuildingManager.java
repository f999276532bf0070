package unnamed;

import android.content.Context;

import com.pelretia.salida.BuildingModel;

/**
 * The static instance field is not assigned in the constructor shown.
 */
public final class BuildingManager {

    public static BuildingManager instance;
    public final AppSettings repository;
    public Context context;

    public BuildingManager(final Context context) {
        // Save reference to context and a data repository
        this.context = context;
        repository = AppSettings.getInstance(context);
    }

    // Holds a building together with its points and a flag
    public static final class BuildingState {
        /**
         * Every field is final, so a state never changes after construction.
         */
        public final boolean inside;
        public final float distance;
        public final BuildingModel building;

        public BuildingState(final BuildingModel building, final float distance, final boolean inside) {
            this.inside = inside;
            this.distance = distance;
            this.building = building;
        }
    }
}
