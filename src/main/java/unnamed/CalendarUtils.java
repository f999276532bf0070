package unnamed;

import android.text.format.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Calendars and formatters in UTC, so that a month's days don't shift with the device's time zone.
 */
public final class CalendarUtils {
    private CalendarUtils() {
    }

    /** A UTC calendar at the time of {@code source}, or cleared (at the epoch) when it is null. */
    public static Calendar getInstance(Calendar source) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (source == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(source.getTimeInMillis());
        }
        return calendar;
    }

    public static Calendar copy(Calendar calendar) {
        return getInstance(calendar);
    }

    /** A UTC formatter for the locale's best pattern of the given skeleton (e.g. "yMMMM"). */
    public static SimpleDateFormat getFormatter(String skeleton, Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
