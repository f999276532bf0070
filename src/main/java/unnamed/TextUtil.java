package unnamed;

/**
 * String joining as Kotlin's string templates compile it.
 */
public final class TextUtil {

    public static String concat(String first, String second) {
        return first + second;
    }
}
