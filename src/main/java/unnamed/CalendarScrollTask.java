/*
 * Runnable that keeps a calendar and a position so that calling d0 on the calendar's o field with
 * that position can be posted and run later.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarScrollTask implements Runnable {

    public final MaterialCalendar calendar;
    public final int position;

    public CalendarScrollTask(MaterialCalendar calendar, int position) {
        this.calendar = calendar;
        this.position = position;
    }

    @Override
    public void run() {
        calendar.o.d0(position);
    }
}
