/*
 * Two static helpers turn a Calendar into text: formatIso builds "yyyy-MM-dd" by hand and
 * formatDisplay builds "dd/MM/yyyy" through String.format. Both reject a null argument up front.
 * Any exception raised while formatting is printed and turned into an empty string.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {

    static {
        new SimpleDateFormat("yyyy-MM-dd", Locale.US).setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public static final int DEFAULT_VALUE = 0;

    /**
     * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, hence the
     * +1. Month and day are zero-padded, so 5 March 2024 gives "2024-03-05".
     */
    public static String formatIso(Calendar dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        try {
            return dateTime.get(1) + "-" + (dateTime.get(2) + 1 < 10 ? "0" + (dateTime.get(2) + 1) : String.valueOf(dateTime.get(2) + 1)) + "-" + (dateTime.get(5) < 10 ? "0" + dateTime.get(5) : String.valueOf(dateTime.get(5)));
        } catch (Exception e) {
            e.printStackTrace();
            // An empty string is the failure result, so callers must treat "" as "no date" rather
            // than as a formatted value.
            return "";
        }
    }

    /**
     * Same fields as formatIso, but the order is day, month, year. %02d pads day and month, while
     * the year is unpadded, so 5 March 2024 gives "05/03/2024".
     */
    public static String formatDisplay(Calendar dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        try {
            // MONTH is zero-based, hence the +1, the same as in formatIso.
            Object[] variousArgument = {dateTime.get(5), (dateTime.get(2) + 1), dateTime.get(1)};
            String formattedDate = String.format("%02d/%02d/%d", Arrays.copyOf(variousArgument, variousArgument.length));
            Intrinsics.checkNotNullExpressionValue(formattedDate, "format(this, *args)");
            return formattedDate;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
