/*
 * Holds a sun.misc.Unsafe instance for subclasses, which implement typed reads and writes at a raw
 * offset inside an object: double, float and boolean both ways, and byte writes only.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeMemoryAccess {
    public final Unsafe unsafe;

    /**
     * Getters take the offset first and the object second, the reverse of the put methods.
     */
    public abstract double getDouble(long offset, Object obj);

    public abstract float getFloat(long offset, Object obj);

    public abstract boolean getBoolean(long offset, Object obj);

    public abstract void putDouble(Object obj, long offset, double value);

    public abstract void putFloat(Object obj, long offset, float value);

    public abstract void putByte(Object obj, long offset, byte value);

    public abstract void putBoolean(Object obj, long offset, boolean value);

    public UnsafeMemoryAccess(Unsafe unsafe) {
        this.unsafe = unsafe;
    }
}
