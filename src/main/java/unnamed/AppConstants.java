package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * How the screens write a date (an event's start and end): day/month/year.
 */
public final class AppConstants {
    private AppConstants() {
    }

    /** The value of an unset number (the receipt form reads it before its date limits). */
    public static final int defaultValue = 0;

    public static String formatDate(Date date) {
        return date == null ? "" : new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
    }
}
