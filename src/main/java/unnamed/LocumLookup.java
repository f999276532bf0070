package unnamed;

import android.content.Context;

import com.pelretia.salida.InOutDownloader;
import com.pelretia.salida.LocumModelStore;
import com.pelretia.salida.NetworkRestClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the wifi models of calibrated buildings: from memory, from the building's cache directory,
 * else downloaded from the Salida server.
 */
public final class LocumLookup {
    public final Context context;

    public LocumLookup(Context context) {
        this.context = context;
    }

    public final List<LocumModelStore> load(List<Long> buildingIds) {
        if (MemoryCache.instance == null) {
            MemoryCache.instance = new MemoryCache();
        }
        List<LocumModelStore> models = new ArrayList<>();
        List<Long> missing = new ArrayList<>();
        for (Long id : buildingIds) {
            LocumModelStore model = MemoryCache.instance.entries.get(id);
            if (model == null) {
                model = new LocumModelStore(context, id);
                model.loadModels();
            }
            if (model.loaded) {
                MemoryCache.instance.entries.put(id, model);
                models.add(model);
            } else {
                missing.add(id);
            }
        }
        if (!missing.isEmpty()) {
            for (LocumModelStore model : new InOutDownloader(context, NetworkRestClient.getInstance(context))
                    .fetchProposals(missing).toBlocking().single()) {
                MemoryCache.instance.entries.put(model.id, model);
                models.add(model);
            }
        }
        return models;
    }
}
