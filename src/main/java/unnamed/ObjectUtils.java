/*
 * Static helpers over java.util.Objects: a combined hash of the varargs, and an equality check
 * that treats two nulls as equal.
 */
package unnamed;

import java.util.Objects;

public final class ObjectUtils {

    public static int hashAll(Object... values) {
        return Objects.hash(values);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
