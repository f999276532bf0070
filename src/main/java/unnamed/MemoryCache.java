package unnamed;

import com.pelretia.salida.LocumModelStore;

import java.util.concurrent.ConcurrentHashMap;

/** The wifi models loaded in this process, by building id. */
public final class MemoryCache {
    public static MemoryCache instance;
    public final ConcurrentHashMap<Long, LocumModelStore> entries = new ConcurrentHashMap<>();
}
