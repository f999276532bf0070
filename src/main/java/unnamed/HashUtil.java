package unnamed;

/** Hash folding used by the generated hashCode methods: (acc + hash of value) * factor; a null value adds 0. */
public final class HashUtil {
    private HashUtil() {}

    public static int accumulate(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
