/*
 * Mutable holder for a horizontal and a vertical int, both starting at zero.
 */
package unnamed;

public final class IntPair {
    public int horizontal;
    public int vertical;
}
