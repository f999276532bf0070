/*
 * Single-method callback through which a caller pushes a float value to setMaskXPercentage.
 */
package unnamed;

public interface MaskListener {
    void setMaskXPercentage(float value);
}
