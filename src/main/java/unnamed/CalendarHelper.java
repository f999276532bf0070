package unnamed;

import java.util.Calendar;
import java.util.Date;

/** Turns a parsed date into a Calendar of the default zone, for the date serializers. */
public final class CalendarHelper {
    private CalendarHelper() {}

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
