/*
 * Adds the first three ints and combines that sum with the fourth through IntCombiner.
 */
package unnamed;

public final class HashCombiner {
    public static int combineHash(int i, int i2, int i3, int i4) {
        return IntCombiner.combine(i + i2 + i3, i4);
    }
}
