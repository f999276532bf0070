package unnamed;

import androidx.collection.ArrayMap;

/**
 * Array-backed map keeping its entries in index order (AndroidX {@link ArrayMap}): the keyed extras of
 * a saved state or a push message's data.
 */
public final class MultiValueMap<K, V> extends ArrayMap<K, V> {
    public MultiValueMap() {
    }

    public MultiValueMap(int capacity) {
        super(capacity);
    }
}
