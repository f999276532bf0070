package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Room type converter of the date columns (proposal and feedback tables): a Calendar is stored as
 * UTC text in DATE_FORMAT. A null value or NULL column stays null.
 */
public final class DateConverter2 {
    public static final SimpleDateFormat DATE_FORMAT;

    static {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        DATE_FORMAT = format;
    }

    private DateConverter2() {}

    public static String fromCalendar(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(calendar.getTime());
        }
    }

    public static String toTimestamp(Calendar calendar) {
        return fromCalendar(calendar);
    }

    public static Calendar toCalendar(String value) {
        if (value == null) {
            return null;
        }
        Date date;
        try {
            synchronized (DATE_FORMAT) {
                date = DATE_FORMAT.parse(value);
            }
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return CalendarHelper.toCalendar(date);
    }
}
