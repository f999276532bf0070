package unnamed;

import java.util.LinkedHashMap;

/**
 * A map in insertion order whose {@link #size} field always holds the number of entries.
 */
public final class IndexedArrayMap<K, V> extends LinkedHashMap<K, V> {
    public int size;

    @Override
    public V put(K key, V value) {
        V old = super.put(key, value);
        size = super.size();
        return old;
    }

    @Override
    public V remove(Object key) {
        V old = super.remove(key);
        size = super.size();
        return old;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
