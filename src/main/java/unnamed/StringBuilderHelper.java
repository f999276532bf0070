package unnamed;

/** Ends the generated toString methods: appends the last value and the closing character. */
public final class StringBuilderHelper {
    private StringBuilderHelper() {}

    public static String finish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
