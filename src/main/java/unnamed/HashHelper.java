package unnamed;

/** Hash folding used by the generated hashCode methods: (acc + hash of value) * factor; a null value adds 0. */
public final class HashHelper {
    private HashHelper() {}

    public static int accumulate(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combine(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
