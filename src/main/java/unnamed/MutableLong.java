/*
 * Mutable holder for a long in public field v, starting at zero.
 */
package unnamed;

public final class MutableLong {
    public long v = 0L;
}
