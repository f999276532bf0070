/*
 * Holds the integer constant DEFAULT_VALUE, set to 0 when the class initialises.
 */
package unnamed;

import java.util.regex.Pattern;

public final class ParserConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Pattern.compile(",");
    }
}
