package unnamed;

import java.lang.ref.WeakReference;

/**
 * A {@link ResponseHolder} whose bytes are computed on demand and cached through a WeakReference.
 */
public abstract class CachedByteArray extends ResponseHolder {
    /**
     * This shared reference holds null, so the first getBytes call always computes.
     */
    public static final WeakReference<byte[]> EMPTY_REF = new WeakReference<>(null);
    public WeakReference<byte[]> cachedRef = EMPTY_REF;

    public CachedByteArray(byte[] bytes) {
        super(bytes);
    }

    /**
     * Computes the byte array returned by getBytes.
     */
    public abstract byte[] computeBytes();

    @Override
    public final byte[] getBytes() {
        byte[] bytes;
        // The lock keeps concurrent callers from computing at the same time. After the collector
        // clears the reference, the bytes are computed again.
        synchronized (this) {
            if ((bytes = cachedRef.get()) == null) {
                bytes = computeBytes();
                cachedRef = new WeakReference<>(bytes);
            }
        }
        // The local strong reference keeps the array alive for this caller.
        return bytes;
    }
}
