package unnamed;

import com.google.gson.reflect.TypeToken;
import com.pelretia.salida.TrackingSampleWifiNet;

import java.util.ArrayList;

/** The type of a building's sample list for Gson. */
public final class BuildingTypeToken extends TypeToken<ArrayList<TrackingSampleWifiNet>> {
}
