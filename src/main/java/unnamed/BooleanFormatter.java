package unnamed;

/** Ends the generated toString methods: appends the last value and the closing character. */
public final class BooleanFormatter {
    private BooleanFormatter() {}

    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
