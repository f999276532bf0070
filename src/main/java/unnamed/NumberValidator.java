package unnamed;

import kotlin.text.Regex;

/** The pattern a decimal number must match before it is parsed as a float. */
public final class NumberValidator {
    public static final Regex floatRegex = new Regex("[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    private NumberValidator() {}
}
