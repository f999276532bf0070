/*
 * Turns the enabled location providers reported by LocationManager into ProviderType values, then
 * grades a list of such values into a ProvidersAccuracy level. accuracyFor takes a list shaped
 * like the one getAvailableProviders returns.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import com.pelretia.salida.ProvidersAccuracy;

import java.util.ArrayList;
import java.util.List;

public final class LocationProviders {
    public static ArrayList getAvailableProviders(Context context) {
        // With true, getProviders lists only enabled providers.
        List<String> providers = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).getProviders(true);
        ArrayList arrayList = new ArrayList<>(providers.size());
        for (String s : providers) {
            // Any name other than the three cases leaves null, which is still added, so the result
            // keeps one entry per provider.
            ProviderType providerType = null;
            switch (s) {
                case "passive":
                    providerType = ProviderType.PASSIVE;
                    break;
                case "gps":
                    providerType = ProviderType.GPS;
                    break;
                case "network":
                    providerType = ProviderType.NETWORK;
                    break;
            }
            arrayList.add(providerType);
        }
        return arrayList;
    }

    public static ProvidersAccuracy accuracyFor(ArrayList providerTypes) {
        // NETWORK outranks GPS: [GPS, NETWORK] gives BEST, [NETWORK] gives NORMAL, [GPS, PASSIVE]
        // gives LOW_INDOOR, and [PASSIVE] or an empty list gives NONE.
        if (providerTypes.contains(ProviderType.NETWORK) && providerTypes.contains(ProviderType.GPS)) {
            return ProvidersAccuracy.BEST;
        } else if (providerTypes.contains(ProviderType.NETWORK)) {
            return ProvidersAccuracy.NORMAL;
        } else if (providerTypes.contains(ProviderType.GPS)) {
            return ProvidersAccuracy.LOW_INDOOR;
        } else {
            return ProvidersAccuracy.NONE;
        }
    }

    public enum ProviderType {
        GPS,
        NETWORK,
        PASSIVE,
    }
}
