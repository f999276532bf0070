package unnamed;

import androidx.collection.ArrayMap;

/** AndroidX's ArrayMap under the name SchedulerRegistry keeps its registry in. */
public class CompactArrayMap<K, V> extends ArrayMap<K, V> {
}
