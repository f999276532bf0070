package unnamed;

import androidx.collection.ArrayMap;

/**
 * The name the scheduler registry uses for AndroidX's ArrayMap.
 */
public class CompactArrayMap<K, V> extends ArrayMap<K, V> {
}
