/*
 * Holds a four-element int array and a StringBuilder, both created empty for each instance.
 */
package unnamed;

public final class ParseBuffer {
    public final int[] counts = new int[4];
    public final StringBuilder text = new StringBuilder();
}
