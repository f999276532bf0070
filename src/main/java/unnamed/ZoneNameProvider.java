/*
 * Supplies localized time-zone names from the JDK's zone strings, caching them per locale and zone
 * id. loadZoneNames keys each zone's entries by the English short standard or daylight name, and
 * loadZoneNamesDst keys them by a Boolean. Each entry is a pair of localized short name and long
 * name, and getShortName and getName read its two halves. Both loaders are synchronized because
 * they fill the shared caches.
 */
package unnamed;

import org.joda.time.tz.NameProvider;
import org.joda.time.DateTimeUtils;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ZoneNameProvider
        implements NameProvider
{
  /**
   * Locale, then zone id, then English short name, leading to a short and long name pair.
   */
  public final HashMap<Locale, Map<String, Map<String, Object>>> shortNameCache = newCache();
  /**
   * Locale, then zone id, then a Boolean, leading to a name pair.
   */
  public final HashMap<Locale, Map<String, Map<Boolean, Object>>> longNameCache = newCache();

  /**
   * Reads index 0 of the cached pair, the short name, which comes from localizedNames[2].
   */
  @Override
  public final String getShortName(Locale locale, String timeZoneId, String daylightSavingsTime)
  {
    String[] names = loadZoneNames(locale, timeZoneId, daylightSavingsTime);
    return names == null ? null : names[0];
  }

  @Override
  public final String getName(Locale locale, String timeZoneId, String daylightSavingsTime)
  {
    String[] names = loadZoneNames(locale, timeZoneId, daylightSavingsTime);
    return names == null ? null : names[1];
  }

  public final synchronized String[] loadZoneNames(Locale locale, String timeZoneId, String daylightSavingsTime)
  {
    // A null locale or zone id gives null and touches no cache.
    if ((locale == null) || (timeZoneId == null)) {
      return null;
    }
    Map localeCache = this.shortNameCache.get(locale);
    if (localeCache == null)
    {
      localeCache = newCache();
      this.shortNameCache.put(locale, localeCache);
    }
    Map zoneNames = (Map)localeCache.get(timeZoneId);
    if (zoneNames == null)
    {
      // The map is cached before the lookup, so a zone with no matching rows stays an empty map
      // and later calls return null without scanning again.
      HashMap newZoneNames = newCache();
      zoneNames = newZoneNames;
      localeCache.put(timeZoneId, zoneNames);

      String[] englishNames = null;
      // JDK zone-string rows hold the id, the long and short standard names, then the long and
      // short daylight names; rows shorter than five are skipped, and the first matching row wins.
      for (String[] names : DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings())
      {
        if ((names != null) && (names.length >= 5) && (timeZoneId.equals(names[0]))) {
          englishNames = names;
          break;
        }
      }

      String[] localizedNames = null;
      for (String[] names : DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings())
      {
        if ((names != null) && (names.length >= 5) && (timeZoneId.equals(names[0]))) {
          localizedNames = names;
          break;
        }
      }

      if ((englishNames != null) && (localizedNames != null))
      {
        newZoneNames.put(englishNames[2], new String[] { localizedNames[2], localizedNames[1] });
        // When the standard and daylight short names are equal, say both X, the daylight pair goes
        // under X-Summer so it does not overwrite the standard pair.
        if (englishNames[2].equals(englishNames[4])) {
          newZoneNames.put(englishNames[4] + "-Summer", new String[] { localizedNames[4], localizedNames[3] });
        } else {
          newZoneNames.put(englishNames[4], new String[] { localizedNames[4], localizedNames[3] });
        }
      }
    }
    return (String[]) zoneNames.get(daylightSavingsTime);
  }


  public final synchronized String[] loadZoneNamesDst(Locale locale, String timeZoneId, String generic, boolean daylight)
  {
    if ((locale == null) || (timeZoneId == null)) {
      return null;
    }
    // Strips the Etc/ prefix before both caching and lookup, so Etc/GMT is looked up as GMT.
    if (timeZoneId.startsWith("Etc/")) {
      timeZoneId = timeZoneId.substring(4);
    }
    Map localeCache = this.longNameCache.get(locale);
    if (localeCache == null)
    {
      localeCache = newCache();
      this.longNameCache.put(locale, localeCache);
    }
    Map zoneNames = (Map)localeCache.get(timeZoneId);
    if (zoneNames == null)
    {
      HashMap newZoneNames = newCache();
      zoneNames = newZoneNames;
      localeCache.put(timeZoneId, zoneNames);

      String[] englishNames = null;
      for (String[] names : DateTimeUtils.getDateFormatSymbols(Locale.ENGLISH).getZoneStrings())
      {
        if ((names != null) && (names.length >= 5) && (timeZoneId.equals(names[0]))) {
          englishNames = names;
          break;
        }
      }

      String[] localizedNames = null;
      for (String[] names : DateTimeUtils.getDateFormatSymbols(locale).getZoneStrings())
      {
        if ((names != null) && (names.length >= 5) && (timeZoneId.equals(names[0]))) {
          localizedNames = names;
          break;
        }
      }

      if ((englishNames != null) && (localizedNames != null))
      {
        // TRUE maps to the pair from indexes 2 and 1, and FALSE to the pair from indexes 4 and 3.
        newZoneNames.put(Boolean.TRUE, new String[] { localizedNames[2], localizedNames[1] });
        newZoneNames.put(Boolean.FALSE, new String[] { localizedNames[4], localizedNames[3] });
      }
    }
    return (String[]) zoneNames.get(Boolean.valueOf(daylight));
  }

  public static HashMap newCache()
  {
    return new HashMap(7);
  }
}
