/*
 * Small static helpers that build a concatenated string, add a long equality condition to a DBFlow
 * operator group, and log warnings.
 */
package unnamed;

import android.util.Log;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class DbHelperUtils {

    /**
     * Returns the builder unfinished so callers can append more; for example ("id=", 3, ",n=", 7,
     * ";") holds id=3,n=7;.
     */
    public static StringBuilder concatParts(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static void addLongEqualityCondition(long j, Property property, OperatorGroup operatorGroup) {
        operatorGroup.and(property.eq(Long.valueOf(j)));
    }

    /**
     * The tag is the last argument, and the message is str followed by i.
     */
    public static void logWarning(String str, int i, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }
}
