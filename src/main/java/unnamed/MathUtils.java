package unnamed;

/** Integer arithmetic helpers of the protobuf lists (the grown capacity of a full array). */
public final class MathUtils {
    /** value * multiplier / divisor + addend, in int arithmetic. */
    public static int mulDivAdd(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }
}
