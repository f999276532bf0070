package unnamed;

/** String building helpers of the in/out SDK. */
public final class Strings2 {
    private Strings2() {
    }

    /** Appends value and end to sb and returns the text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String end) {
        return sb.append(value).append(end).toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
