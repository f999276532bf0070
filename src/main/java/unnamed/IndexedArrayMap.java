package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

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

    /** Called after each new entry, whichever method added it (putAll, putIfAbsent, compute...). */
    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        size = super.size();
        return false;
    }

    @Override
    public boolean remove(Object key, Object value) {
        boolean removed = super.remove(key, value);
        size = super.size();
        return removed;
    }

    @Override
    public V computeIfPresent(K key, BiFunction<? super K, ? super V, ? extends V> remapping) {
        V value = super.computeIfPresent(key, remapping);
        size = super.size();
        return value;
    }

    @Override
    public V compute(K key, BiFunction<? super K, ? super V, ? extends V> remapping) {
        V value = super.compute(key, remapping);
        size = super.size();
        return value;
    }

    @Override
    public V merge(K key, V value, BiFunction<? super V, ? super V, ? extends V> remapping) {
        V merged = super.merge(key, value, remapping);
        size = super.size();
        return merged;
    }

    @Override
    public Set<K> keySet() {
        return new SizedSet<>(super.keySet());
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return new SizedSet<>(super.entrySet());
    }

    @Override
    public Collection<V> values() {
        return new SizedView<>(super.values());
    }

    /** A view of the map whose removals keep {@link #size} in step. */
    private class SizedView<E> extends AbstractCollection<E> {
        private final Collection<E> view;

        SizedView(Collection<E> view) {
            this.view = view;
        }

        @Override
        public int size() {
            return view.size();
        }

        @Override
        public boolean contains(Object item) {
            return view.contains(item);
        }

        @Override
        public Iterator<E> iterator() {
            Iterator<E> items = view.iterator();
            return new Iterator<E>() {
                @Override
                public boolean hasNext() {
                    return items.hasNext();
                }

                @Override
                public E next() {
                    return items.next();
                }

                @Override
                public void remove() {
                    items.remove();
                    IndexedArrayMap.this.size = IndexedArrayMap.super.size();
                }
            };
        }

        @Override
        public void clear() {
            IndexedArrayMap.this.clear();
        }

        @Override
        public boolean equals(Object other) {
            return other == this || view.equals(other);
        }

        @Override
        public int hashCode() {
            return view.hashCode();
        }
    }

    private final class SizedSet<E> extends SizedView<E> implements Set<E> {
        SizedSet(Set<E> view) {
            super(view);
        }
    }
}
