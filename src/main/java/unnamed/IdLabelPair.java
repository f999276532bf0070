/*
 * Immutable holder pairing an int code with a String label.
 */
package unnamed;

public class IdLabelPair
{

    public final int code;
    public final String label;

    public IdLabelPair(final int code, final String label) {
        this.code = code;
        this.label = label;
    }
}
