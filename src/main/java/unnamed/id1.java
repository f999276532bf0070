package unnamed;

/**
 * AndroidX's LruCache under its shrunk name (BitmapLoader's bitmap cache).
 */
public class id1<K, V> extends androidx.collection.LruCache<K, V> {

    public id1(int maxSize) {
        super(maxSize);
    }
}
