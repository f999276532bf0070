/*
 * Returns the locale list from a configuration.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public final class LocaleListHelper {
    public static LocaleList getLocales(Configuration oldConfig) {
        return oldConfig.getLocales();
    }
}
