package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * Array-backed map keeping its entries in index order, as saved states write them to a parcel.
 */
public final class MultiValueMap<K, V> extends SimpleArrayMap<K, V> {
    public MultiValueMap() {
    }

    public MultiValueMap(int capacity) {
        super(capacity);
    }
}
