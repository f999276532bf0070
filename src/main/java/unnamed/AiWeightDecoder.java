/*
 * Decodes an 84-bit payload into bracketed text: a compressed GTIN read from bit 8, then a
 * compressed weight from bits 48 to 67 whose leading part is bracketed with weightAi, then an
 * optional date from the last 16 bits bracketed with dateAi.
 */
package unnamed;

import com.google.zxing.common.BitArray;

import com.google.zxing.NotFoundException;

public final class AiWeightDecoder extends AbstractDecoder {

    public final String dateAi;
    public final String weightAi;

    public AiWeightDecoder(BitArray w, String weightAi, String dateAi) {
        super(w);
        this.dateAi = dateAi;
        this.weightAi = weightAi;
    }

    @Override
    public final String decodeInformation() throws NotFoundException {
        // Any other length is rejected because the fixed bit offsets below hold only for exactly
        // 84 bits.
        if (bits.size != 84) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder buf = new StringBuilder();

        appendCompressedGtin(buf, 8);
        appendCompressedWeight(buf, 48, 20);

        int lastAi = decoder.extractNumericValue(68, 16);
        if (lastAi != 38400) {
            buf.append('(');
            buf.append(dateAi);
            buf.append(')');
            // The value is (year*12 + month-1)*32 + day, so 6501 gives day 5, month 12 and year
            // 16, appended as 161205; the value 38400 adds no date.
            int day = lastAi % 32;
            lastAi /= 32;
            int month = lastAi % 12 + 1;
            int year = lastAi / 12;
            if (year / 10 == 0) {
                buf.append('0');
            }
            buf.append(year);
            if (month / 10 == 0) {
                buf.append('0');
            }
            buf.append(month);
            if (day / 10 == 0) {
                buf.append('0');
            }
            buf.append(day);
        }

        return buf.toString();
    }

    @Override
    public final void appendWeight(StringBuilder buf, int weight) {
        buf.append('(');
        buf.append(weightAi);
        // Only weight / 100000 goes inside the brackets, so 312345 appends 3, and weightRemainder
        // returns the part below 100000.
        buf.append(weight / 100000);
        buf.append(')');
    }

    @Override
    public final int weightRemainder(int weightNotCompressed) {
        return weightNotCompressed % 100000;
    }

}
