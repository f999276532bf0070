package unnamed;

/** Message formatting of the in/out SDK. */
public final class Strings3 {
    private Strings3() {
    }

    public static String format(String message, long id) {
        return message + id;
    }
}
