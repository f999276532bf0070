/*
 * Collects bindings from a class to the listener classes registered for it, numbers each
 * registered listener, and passes the result with the item list to a ProposalAdapter2. register
 * may be called repeatedly before build, and build uses whatever factory and defaultAdapter were
 * assigned, which stay null if never set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class TypeRegistry {
    public final List items;
    public final TypeMap registry = new TypeMap();
    public ItemActionListener factory;
    public ListCallback defaultAdapter;

    public final void register(Class adapter, Class listener) {
        TypeMap registry = this.registry;
        IndexedArrayMap bindings = registry.bindingsByType;
        if (bindings.containsKey(adapter)) {
            // The existing list is copied into a new one and stored under the same key, not
            // changed in place.
            ArrayList list = new ArrayList<>();
            list.addAll((Collection) bindings.getOrDefault(adapter, null));
            list.add(listener);
            bindings.put(adapter, list);
        } else {
            ArrayList list = new ArrayList<>();
            list.add(listener);
            bindings.put(adapter, list);
        }
        // The next free id is the current number of registered types
        IndexedArrayMap typesById = registry.typesById;
        // Ids follow call order: the first register gets 0, the next 1.
        int id = typesById.size;
        typesById.put(id, listener);
        registry.idsByType.put(listener, id);
    }

    public ProposalAdapter2 build() {
        ProposalAdapter2 adapter = new ProposalAdapter2(this.registry, this.items, this.defaultAdapter);
        adapter.actionListener = this.factory;
        return adapter;
    }

    public TypeRegistry(List<?> items) {
        this.items = items;
    }
}
