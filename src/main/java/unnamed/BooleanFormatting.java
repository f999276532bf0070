package unnamed;

/** Ends the generated toString methods: appends the last value and the closing character. */
public final class BooleanFormatting {
    private BooleanFormatting() {}

    public static String appendAndBuild(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
