/*
 * Maps IdentityKey values, built from a number and a FlagValue, to ExtensionEntry objects; EMPTY
 * holds an empty map that cannot take entries, while the no-argument constructor gives a mutable
 * HashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ComponentRegistry {
    public static final ComponentRegistry EMPTY = new ComponentRegistry(0);
    public static volatile ComponentRegistry instance;
    public final Map entries;

    public ComponentRegistry(int i) {
        // The int argument is not read; it only selects this constructor.
        this.entries = Collections.emptyMap();
    }

    public ComponentRegistry() {
        this.entries = new HashMap();
    }

    public final ExtensionEntry getEntry(FlagValue flagValue, int i) {
        // A new key is built per lookup, so IdentityKey's equals and hashCode decide hits; an
        // absent key returns null.
        IdentityKey identityKey = new IdentityKey(i, flagValue);
        return (ExtensionEntry) this.entries.get(identityKey);
    }
}
