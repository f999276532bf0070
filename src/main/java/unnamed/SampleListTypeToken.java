package unnamed;

import com.google.gson.reflect.TypeToken;
import com.pelretia.salida.TrackingSampleWifiNet;

import java.util.ArrayList;

/** The type of a sample list posted with a building user id, for Gson. */
public final class SampleListTypeToken extends TypeToken<ArrayList<TrackingSampleWifiNet>> {
}
