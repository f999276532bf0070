package unnamed;

import com.pelretia.common.EntityModule;
import com.pelretia.common.EntitySCP;
import com.pelretia.common.ZenrezoService;

import java.util.AbstractSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * The SDK modules (services) of a session: those the stored SCP licenses are valid (read from it on
 * each use, so they follow a refreshed SCP); those initialized are kept by identifier.
 */
public class ServiceManager {
    /** Service id to the extra name its configuration is broadcast under. */
    public static final HashMap<String, String> extraKeys = new HashMap<>();
    public final ScpStorage storage;
    public final Set<String> validServices = new AbstractSet<String>() {
        @Override
        public Iterator<String> iterator() {
            return licensedServices().iterator();
        }

        @Override
        public int size() {
            return licensedServices().size();
        }
    };
    public final HashMap<String, ZenrezoService> services = new HashMap<>();
    public final UserIdEncoder userIdEncoder = new UserIdEncoder();

    public ServiceManager(ScpStorage storage) {
        this.storage = storage;
        licensedServices();
    }

    /** The ids of the modules the stored SCP licenses; each is broadcast under its id. */
    private Set<String> licensedServices() {
        Set<String> ids = new HashSet<>();
        EntitySCP scp = storage.getScp();
        if (scp != null && scp.getModules() != null) {
            for (EntityModule module : scp.getModules()) {
                ids.add(module.getId());
                extraKeys.put(module.getId(), module.getId());
            }
        }
        return ids;
    }
}
