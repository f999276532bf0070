package unnamed;

import java.util.List;
import java.util.Map;

import io.nlopez.smartadapters.utils.Mapper;

/**
 * Which row views show which item classes ({@link TypeRegistry#register}), and the view type id
 * given to each row view.
 */
public final class TypeMap {
    public final IndexedArrayMap<Class, List<Class>> bindingsByType = new IndexedArrayMap<>();
    public final IndexedArrayMap<Integer, Class> typesById = new IndexedArrayMap<>();
    public final IndexedArrayMap<Class, Integer> idsByType = new IndexedArrayMap<>();

    /** The same bindings as SmartAdapters' mapper. */
    public final Mapper toMapper() {
        Mapper mapper = new Mapper();
        for (Map.Entry<Class, List<Class>> entry : bindingsByType.entrySet()) {
            for (Class view : entry.getValue()) {
                mapper.add(entry.getKey(), view);
            }
        }
        return mapper;
    }
}
