/*
 * Packs bytes, digit strings and text into base-900 code words. Each word is one char appended to
 * a StringBuilder. encodeBytes writes a marker word, then packs six bytes into five words and
 * copies any remainder as raw values. appendNumeric converts digits in chunks of up to 44.
 * encodeText maps characters to sub-codes 0 to 29 across four modes, then pairs them into words.
 * The reverse tables built in the static block serve modes 2 and 3, and encodeText returns the
 * mode it ends in.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CompactionCodec {

    public static final byte[] alphabetA = {};
    public static final byte[] alphabetB = {};
    /**
     * The table is indexed by a character below 128. Each slot holds that character's position in
     * the matching alphabet, or -1 when the character is absent.
     */
    public static final byte[] reverseA = new byte[128];
    public static final byte[] reverseB = new byte[128];
    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

    static {
        // Only positive byte values are entered, since a non-positive value cannot index the
        // table. If a character appears twice in an alphabet, its later position overwrites the
        // earlier one.
        Arrays.fill(reverseA, (byte) -1);
        int index = 0;
        while (index < alphabetA.length) {
            byte value = alphabetA[index];
            if (value > 0) {
                reverseA[value] = (byte) index;
            }
            index++;
        }
        Arrays.fill(reverseB, (byte) -1);
        int indexB = 0;
        while (indexB < alphabetB.length) {
            byte valueB = alphabetB[indexB];
            if (valueB > 0) {
                reverseB[valueB] = (byte) indexB;
            }
            indexB++;
        }
    }

    public static void encodeBytes(byte[] data, int count, int startMode, StringBuilder out) {
        // There are three marker words: one for a single byte when startMode is 0, one when the
        // count is a multiple of 6, and one for every other count.
        if (count == 1 && startMode == 0) {
            out.append('\u0391');
        } else if (count % 6 == 0) {
            out.append('\u039c');
        } else {
            out.append('\u0385');
        }
        int position = 0;
        // For example, count 14 gives two packed groups covering bytes 0 to 11. Bytes 12 and 13
        // are then copied raw by the loop below. Data is always read from index 0.
        if (count >= 6) {
            char[] chars = new char[5];
            int offset = 0;
            while (true) {
                int remaining = count - offset;
                if (0 + remaining < 6) {
                    break;
                }
                // Six bytes are packed into five base-900 code words.
                long value = 0;
                for (int k = 0; k < 6; k++) {
                    // Six bytes make a value below 2^48. That fits in a long and also in five
                    // base-900 digits, since 900^5 is about 5.9e14.
                    value = (value << 8) + ((long) (data[offset + k] & 255));
                }
                for (int k = 0; k < 5; k++) {
                    chars[k] = (char) (value % 900);
                    value /= 900;
                }
                // Digits are produced least significant first, so they are written in reverse to
                // emit the most significant digit first.
                for (int k = 5 - 1; k >= 0; k--) {
                    out.append(chars[k]);
                }
                offset += 6;
            }
            position = offset;
        }
        for (int k = position; k < count + 0; k++) {
            // Leftover bytes are copied one per word as 0 to 255. This covers every byte when
            // count is below 6.
            out.append((char) (data[k] & 255));
        }
    }

    public static void appendNumeric(int start, int count, String digits, StringBuilder out) {
        StringBuilder chunk = new StringBuilder((count / 3) + 1);
        BigInteger base = BigInteger.valueOf(900L);
        BigInteger zero = BigInteger.valueOf(0L);
        int offset = 0;
        while (offset < count) {
            chunk.setLength(0);
            // Each chunk holds up to 44 digits. For example, 50 digits give one chunk of 44 and
            // one of 6.
            int length = Math.min(44, count - offset);
            int begin = start + offset;
            // A leading "1" is prepended so that leading zeros survive the conversion. For
            // example, "0012" becomes 10012, which is written as 11 then 112 (11×900+112 = 10012).
            BigInteger number = new BigInteger("1" + digits.substring(begin, length + begin));
            do {
                chunk.append((char) number.mod(base).intValue());
                number = number.divide(base);
            } while (!number.equals(zero));
            for (int k = chunk.length() - 1; k >= 0; k--) {
                out.append(chunk.charAt(k));
            }
            offset += 44;
        }
    }

    /**
     * The first character is read before the count is checked, so count must be at least 1. Any
     * character that reaches a table lookup must be below 128. Sub-codes 0 to 25 are letters and
     * 26 is space. Code 27 switches to or shifts in lowercase, 28 switches to modes 0 or 2, and 29
     * either shifts one character from table B or, in mode 3, returns to mode 0. In mode 2, code
     * 25 switches to mode 3.
     */
    public static int encodeText(CharSequence text, int start, int count, StringBuilder out, int mode) {
        StringBuilder codes = new StringBuilder(count);
        int offset = 0;
        while (true) {
            int position = start + offset;
            char ch = text.charAt(position);
            byte[] codesB = reverseB;
            byte[] codesA = reverseA;
            // A "continue" after a mode switch encodes the same character again in the new mode.
            if (mode != 0) {
                if (mode != 1) {
                    if (mode != 2) {
                        // Mode 3 stays in table B until a character is missing from it. That
                        // character is then re-encoded from mode 0.
                        byte code = codesB[ch];
                        if (code == -1) {
                            codes.append((char) 29);
                            mode = 0;
                            continue;
                        }
                        codes.append((char) code);
                    } else {
                        byte code = codesA[ch];
                        if (code != -1) {
                            codes.append((char) code);
                        } else {
                            if (isUpperOrSpace(ch)) {
                                codes.append((char) 28);
                                mode = 0;
                                continue;
                            }
                            if (isLowerOrSpace(ch)) {
                                codes.append((char) 27);
                                mode = 1;
                                continue;
                            }
                            // The lookahead checks whether the following character also has a
                            // table-B code. If so, the encoder switches to mode 3 with 25. If not,
                            // only this one character is shifted in with 29.
                            if (++position < count && codesB[text.charAt(position)] != -1) {
                                codes.append((char) 25);
                                mode = 3;
                                continue;
                            }
                            codes.append((char) 29);
                            codes.append((char) codesB[ch]);
                        }
                    }
                } else if (isLowerOrSpace(ch)) {
                    if (ch != ' ') {
                        codes.append((char) (ch - 'a'));
                    } else {
                        codes.append((char) 26);
                    }
                } else if (isUpperOrSpace(ch)) {
                    // In mode 1, an uppercase letter is shifted in with 27 for this one character
                    // only, and the mode stays lowercase.
                    codes.append((char) 27);
                    codes.append((char) (ch - 'A'));
                } else {
                    if (codesA[ch] != -1) {
                        codes.append((char) 28);
                        mode = 2;
                        continue;
                    }
                    codes.append((char) 29);
                    codes.append((char) codesB[ch]);
                }
            } else if (isUpperOrSpace(ch)) {
                if (ch != ' ') {
                    codes.append((char) (ch - 'A'));
                } else {
                    codes.append((char) 26);
                }
            } else {
                if (isLowerOrSpace(ch)) {
                    codes.append((char) 27);
                    mode = 1;
                    continue;
                }
                if (codesA[ch] != -1) {
                    codes.append((char) 28);
                    mode = 2;
                    continue;
                }
                codes.append((char) 29);
                codes.append((char) codesB[ch]);
            }
            if (++offset >= count) {
                int length = codes.length();
                char combined = 0;
                for (int k = 0; k < length; k++) {
                    if (k % 2 != 0) {
                        // Sub-codes are joined in pairs as first×30+second. For example, "Ab" from
                        // mode 0 gives codes 0, 27, 1. The first two make word 27, and the odd 1
                        // is padded with 29 to give word 59. The largest word is 29×30+29 = 899,
                        // which stays below 900.
                        combined = (char) ((combined * 30) + codes.charAt(k));
                        out.append(combined);
                    } else {
                        combined = codes.charAt(k);
                    }
                }
                if (length % 2 != 0) {
                    out.append((char) ((combined * 30) + 29));
                }
                return mode;
            }
        }
    }

    public static boolean isLowerOrSpace(char c) {
        // Space counts as both lowercase and uppercase, so modes 0 and 1 encode it as 26 without
        // switching mode.
        return c == ' ' || (c >= 'a' && c <= 'z');
    }

    public static boolean isUpperOrSpace(char c) {
        return c == ' ' || (c >= 'A' && c <= 'Z');
    }
}
