/*
 * A month value built from a Calendar that is moved to day 1. It fixes the year, the zero-based
 * Calendar.MONTH, the week and month lengths and the start-of-month millis when built. Ordering
 * follows the full calendar instant, while equality and hashing use only the year and month. It is
 * parcelled as year then month and rebuilt through ofYearMonth. The display title is formatted
 * lazily and cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class YearMonth implements Comparable<YearMonth>, Parcelable {
  public static YearMonth ofMillis(long timeInMillis) {
    Calendar calendar = CalendarUtils.getInstance(null);
    calendar.setTimeInMillis(timeInMillis);
    return new YearMonth(calendar);
  }

  /**
   * month is zero-based like Calendar.MONTH, so 0 is January.
   */
  public static YearMonth ofYearMonth(int year, int month) {
    Calendar calendar = CalendarUtils.getInstance(null);
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    return new YearMonth(calendar);
  }

  public final Calendar calendar;

  public final int year;

  public final int month;

  public final int daysInMonth;

  public final long timeInMillis;

  public final int daysInWeek;

  public YearMonth(Calendar calendar) {
    // The caller's calendar is changed before it is copied, so the argument is left on day 1.
    calendar.set(Calendar.DAY_OF_MONTH, 1); // Moves to the first day of the month.
    this.calendar = CalendarUtils.copy(calendar);
    month = this.calendar.get(Calendar.MONTH);
    year = this.calendar.get(Calendar.YEAR);
    // getMaximum gives the largest DAY_OF_WEEK the calendar supports, which is 7 for a Gregorian
    // calendar.
    daysInWeek = this.calendar.getMaximum(Calendar.DAY_OF_WEEK);
    // The actual length of this month: February 2024 gives 29, February 2023 gives 28.
    daysInMonth = this.calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    timeInMillis = this.calendar.getTimeInMillis();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public int compareTo(YearMonth yearMonth) {
    // Compares the full instants, including time of day, while equals looks only at the year and
    // month.
    return this.calendar.compareTo(yearMonth.calendar);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof YearMonth)) {
      return false;
    }
    YearMonth other = (YearMonth) object;
    return this.month == other.month && this.year == other.year;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {this.month, this.year});
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order must match createFromParcel. Its arguments are evaluated left to right, so
    // the first readInt is the year.
    dest.writeInt(this.year);
    dest.writeInt(this.month);
  }

  public static final Creator<YearMonth> CREATOR =
      new Creator<YearMonth>() {
        @Override
        public YearMonth createFromParcel(Parcel source) {
          return YearMonth.ofYearMonth(source.readInt(), source.readInt());
        }

        @Override
        public YearMonth[] newArray(int size) {
          return new YearMonth[size];
        }
      };

  public String cachedTitle;

  public String getTitle() {
    // The title is built once, with the locale current at the first call; later locale changes do
    // not update it.
    if (cachedTitle == null) {
      long monthTimeInMillis = calendar.getTimeInMillis();
      cachedTitle =
          CalendarUtils.getFormatter("yMMMM", Locale.getDefault())
              .format(new Date(monthTimeInMillis));
    }
    return cachedTitle;
  }
}
