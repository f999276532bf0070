package unnamed;

import com.pelretia.common.EntityModule;
import com.pelretia.common.EntitySCP;
import com.pelretia.common.ZenrezoService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The SDK modules (services) of a session: those the stored SCP licenses are valid; those
 * initialized are kept by identifier.
 */
public class ServiceManager {
    /** Service id to the extra name its configuration is broadcast under. */
    public static final HashMap<String, String> extraKeys = new HashMap<>();
    public final ScpStorage storage;
    public final Set<String> validServices = new HashSet<>();
    public final HashMap<String, ZenrezoService> services = new HashMap<>();
    public final UserIdEncoder userIdEncoder = new UserIdEncoder();

    public ServiceManager(ScpStorage storage) {
        this.storage = storage;
        EntitySCP scp = storage.getScp();
        if (scp != null && scp.getModules() != null) {
            for (EntityModule module : scp.getModules()) {
                validServices.add(module.getId());
                extraKeys.put(module.getId(), module.getId());
            }
        }
    }
}
