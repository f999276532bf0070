/*
 * Tests for null, empty or whitespace-only strings; the annotation tells the nullness checker that
 * a false result means the argument is non-null.
 */
package unnamed;

import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.qual.EnsuresNonNullIf;

public final class StringUtils {

    private static final Pattern PARAMETER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    @EnsuresNonNullIf(expression = "#1", result = false)
    public static boolean isBlank(final String string) {
        return string == null || string.trim().isEmpty();
    }
}
