/*
 * Parses decimal text into an Integer or a Long without throwing, returning null for empty input,
 * a lone sign, any other leading character below '0', any non-digit, or overflow. Both parsers
 * follow one scheme: an optional '+' or '-' prefix, then digits accumulated as a negative total
 * that is checked against a negative limit, with the sign flipped at the end only for positive
 * input. throwNumberFormatException is a separate helper that always throws.
 */
package unnamed;

public class NumberParsingKt {
    /**
     * Never returns normally; the message quotes the input, e.g. 12a gives Invalid number format:
     * '12a'.
     */
    public static final void throwNumberFormatException(String input) {
        throw new NumberFormatException("Invalid number format: '" + input + '\'');
    }

    public static final Integer parseIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.text.CharsKt.checkRadix(10);
        int length = str.length();
        int i = 0;
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        // Only a first character below '0' is treated as a possible sign; letters and other higher
        // characters fall through to the digit loop and fail there.
        int compare = Intrinsics.compare(charAt, 48);
        boolean z = false;
        // Lowest total allowed: -2147483647 for positive input, widened to Integer.MIN_VALUE for
        // '-' so that -2147483648 parses.
        int i2 = -2147483647;
        if (compare < 0) {
            i = 1;
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                z = true;
                i2 = Integer.MIN_VALUE;
            } else if (charAt != '+') {
                return null;
            }
        }
        // Digits are accumulated as a negative value so that the minimum value fits
        int i3 = -59652323;
        int i4 = 0;
        while (i < length) {
            // Character.digit also accepts non-ASCII Unicode decimal digits.
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            // i3 starts as a loose bound; the first time the total drops below it, it is tightened
            // once to i2/10, and dropping below again fails. For 2147483648, after nine digits the
            // total is -214748364, the bound becomes -214748364, and the last step's -2147483640
            // is below -2147483647+8, so the result is null.
            if (i4 < i3) {
                if (i3 != -59652323) {
                    return null;
                }
                i3 = i2 / 10;
                if (i4 < i3) {
                    return null;
                }
            }
            int i5 = i4 * 10;
            // Checks that subtracting the digit keeps the total at or above i2 without overflowing
            // int.
            if (i5 < i2 + digit) {
                return null;
            }
            i4 = i5 - digit;
            i++;
        }
        // Negating is safe for positive input because the total never goes below -2147483647
        // there.
        return z ? Integer.valueOf(i4) : Integer.valueOf(-i4);
    }

    /**
     * Same algorithm as parseIntOrNull on long, with Long.MIN_VALUE reachable only for '-' input.
     */
    public static final Long parseLongOrNull(String str) {
        boolean z = false;
        Intrinsics.checkNotNullParameter(str, "<this>");
        kotlin.text.CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char charAt = str.charAt(0);
        int compare = Intrinsics.compare(charAt, 48);
        long j = -9223372036854775807L;
        int i = 0;
        if (compare < 0) {
            i = 1;
            if (length == 1) {
                return null;
            }
            if (charAt == '-') {
                z = true;
                j = Long.MIN_VALUE;
            } else if (charAt != '+') {
                return null;
            }
        }
        // Digits are accumulated as a negative value so that the minimum value fits
        long j2 = -256204778801521550L;
        long j3 = 0;
        while (i < length) {
            int digit = Character.digit((int) str.charAt(i), 10);
            if (digit < 0) {
                return null;
            }
            if (j3 < j2) {
                if (j2 != -256204778801521550L) {
                    return null;
                }
                j2 = j / 10;
                if (j3 < j2) {
                    return null;
                }
            }
            long j4 = j3 * 10;
            long j5 = digit;
            if (j4 < j + j5) {
                return null;
            }
            j3 = j4 - j5;
            i++;
        }
        return z ? Long.valueOf(j3) : Long.valueOf(-j3);
    }
}
