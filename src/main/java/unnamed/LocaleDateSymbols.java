/*
 * Builds per-locale date text tables from DateFormatSymbols and caches them: era, weekday, month
 * and AM/PM names, case-insensitive maps from those names back to numbers for parsing, and the
 * longest name lengths. forLocale is the entry point and shares one instance per Locale through a
 * concurrent map. Weekday arrays run from Monday at index 1 to Sunday at index 7, month arrays
 * start at index 1, and index 0 of these arrays stays null.
 */
package unnamed;

import org.joda.time.DateTimeUtils;
import java.text.DateFormatSymbols;
import java.util.Comparator;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class LocaleDateSymbols {
    /**
     * Keyed by Locale with LocaleDateSymbols values, and filled only by forLocale.
     */
    public static final ConcurrentHashMap CACHE = new ConcurrentHashMap();
    
    public final String[] amPmStrings;
    public final String[] eras;
    public final TreeMap<String, Integer> eraParseMap;
    public final int maxAmPmLength;
    public final int maxEraLength;
    public final int maxMonthLength;
    public final int maxWeekdayLength;
    
    public final String[] months;
    public final TreeMap<String, Integer> monthParseMap;
    public final String[] shortMonths;
    public final String[] shortWeekdays;
    public final String[] weekdays;
    
    public final TreeMap<String, Integer> weekdayParseMap;
    
    public LocaleDateSymbols(Locale paramLocale)
    {
        DateFormatSymbols symbols = DateTimeUtils.getDateFormatSymbols(paramLocale);
        eras = symbols.getEras();
        String[] allWeekdays = symbols.getWeekdays();
        String[] weekdayNames = new String[8];
        int i = 1;
        // Reorder so that index 1 is Monday and index 7 is Sunday
        for (int j = 1; j < 8; j++) {
            // DateFormatSymbols numbers weekdays from Sunday=1 to Saturday=7. So j=1 reads index 2
            // (Monday), j=6 reads index 7 (Saturday), and j=7 wraps to index 1 (Sunday).
            weekdayNames[j] = allWeekdays[j < 7 ? j + 1 : 1];
        }
        weekdays = weekdayNames;
        String[] allShortWeekdays = symbols.getShortWeekdays();
        String[] shortWeekdayNames = new String[8];
        for (int j = 1; j < 8; j++) {
            shortWeekdayNames[j] = allShortWeekdays[j < 7 ? j + 1 : 1];
        }
        shortWeekdays = shortWeekdayNames;
        String[] allMonths = symbols.getMonths();
        String[] monthNames = new String[13];
        // Shift so that index 1 is the first month
        for (int j = 1; j < 13; j++) {
            // getMonths is 0-based, so j=1 reads element 0; only the first twelve entries are
            // copied.
            monthNames[j] = allMonths[j - 1];
        }
        months = monthNames;
        String[] allShortMonths = symbols.getShortMonths();
        String[] shortMonthNames = new String[13];
        for (int j = 1; j < 13; j++) {
            shortMonthNames[j] = allShortMonths[j - 1];
        }
        shortMonths = shortMonthNames;
        amPmStrings = symbols.getAmPmStrings();
        // Boxed values 0 to 12, where the value at each position equals its index; they are shared
        // by all three parse maps.
        Integer[] integers = new Integer[13];
        for (int j = 0; j < 13; j++) {
            integers[j] = j;
        }
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        // Case-insensitive ordering lets "mon" and "MON" find the same entry.
        eraParseMap = new TreeMap<>(comparator);
        putNames(eraParseMap, eras, integers);
        if ("en".equals(paramLocale.getLanguage()))
        {
            // English also accepts BCE and CE, which map to the same numbers as the first two era
            // names.
            eraParseMap.put("BCE", integers[0]);
            eraParseMap.put("CE", integers[1]);
        }
        weekdayParseMap = new TreeMap<>(comparator);
        putNames(weekdayParseMap, weekdays, integers);
        // Short names are added after full names; a short name equal to a full name, ignoring
        // case, maps to the same number.
        putNames(weekdayParseMap, shortWeekdays, integers);
        for (int j = 1; j <= 7; j++) {
            // Digits 1 to 7 also parse as weekdays, so "3" maps to 3, which is Wednesday in this
            // Monday-first numbering.
            weekdayParseMap.put(String.valueOf(j).intern(), integers[j]);
        }
        monthParseMap = new TreeMap<>(comparator);
        putNames(monthParseMap, months, integers);
        putNames(monthParseMap, shortMonths, integers);
        // i still holds 1 from its declaration, so "1" to "12" map to months 1 to 12.
        for (; i <= 12; i++) {
            monthParseMap.put(String.valueOf(i).intern(), integers[i]);
        }
        maxEraLength = maxLength(eras);
        maxWeekdayLength = maxLength(weekdays);
        maxLength(shortWeekdays);
        maxMonthLength = maxLength(months);
        maxLength(shortMonths);
        maxAmPmLength = maxLength(amPmStrings);
    }
    
    /**
     * A null locale means the JVM default locale.
     */
    public static LocaleDateSymbols forLocale(Locale paramLocale)
    {
        if (paramLocale == null)
        {
            paramLocale = Locale.getDefault();
        }
        ConcurrentHashMap localConcurrentHashMap = CACHE;
        LocaleDateSymbols symbols = (LocaleDateSymbols)localConcurrentHashMap.get(paramLocale);
        if (symbols == null)
        {
            symbols = new LocaleDateSymbols(paramLocale);
            // When two threads build an instance at the same time, putIfAbsent keeps the first one
            // stored; the other thread drops its own copy and returns the shared one.
            LocaleDateSymbols existing = (LocaleDateSymbols)localConcurrentHashMap.putIfAbsent(paramLocale, symbols);
            if (existing != null) {
                symbols = existing;
            }
        }
        return symbols;
    }
    
    /**
     * Null entries, such as index 0 of the 1-based arrays, are skipped, so an empty or all-null
     * array gives 0.
     */
    public static int maxLength(String[] paramArrayOfString)
    {
        int i = paramArrayOfString.length;
        int max = 0;
        for (;;)
        {
            i += -1;
            if (i < 0) {
                break;
            }
            String str = paramArrayOfString[i];
            if (str != null)
            {
                int length = str.length();
                if (length > max) {
                    max = length;
                }
            }
        }
        return max;
    }
    
    /**
     * Maps each non-null name to the Integer at the same index. Because the walk runs backwards,
     * the lowest index wins when names are duplicates under the map's ordering.
     */
    public static void putNames(TreeMap<String, Integer> paramTreeMap, String[] paramArrayOfString, Integer[] paramArrayOfInteger)
    {
        int i = paramArrayOfString.length;
        for (;;)
        {
            i += -1;
            if (i < 0) {
                break;
            }
            String str = paramArrayOfString[i];
            if (str != null) {
                paramTreeMap.put(str, paramArrayOfInteger[i]);
            }
        }
    }
}
