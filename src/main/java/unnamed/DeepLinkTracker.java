/*
 * Stores a deep link as a path-and-query string with its timestamp in measurement preferences. It
 * also reports whether a link is stored and whether the re-engagement window since then has
 * passed. recordDeepLink must run on the worker thread of an active logger, and
 * isReengageWindowPassed builds on hasRecentLink.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public final class DeepLinkTracker {
    public final AppMeasurementRuntime analytics;

    public DeepLinkTracker(AppMeasurementRuntime appMeasurementRuntime) {
        this.analytics = appMeasurementRuntime;
    }

    /** Stores the bundle as a URI under the given path (or "auto") together with the current time. */
    public final void recordDeepLink(Bundle bundle, String str) {
        ServiceLogger serviceLogger = this.analytics.serviceLogger;
        AppMeasurementRuntime.requireActive(serviceLogger);
        serviceLogger.checkOnWorkerThread();
        // When analytics is disabled nothing is stored.
        if (!this.analytics.isDisabled()) {
            String str2 = null;
            // An empty bundle leaves str2 null, which the isEmpty check below rejects, so earlier
            // values stay.
            if (!bundle.isEmpty()) {
                Uri.Builder builder = new Uri.Builder();
                String str3 = "auto";
                // An empty path becomes "auto"; path "promo" with bundle {id="7"} yields
                // "promo?id=7".
                if (true != str.isEmpty()) {
                    str3 = str;
                }
                builder.path(str3);
                for (String str4 : bundle.keySet()) {
                    builder.appendQueryParameter(str4, bundle.getString(str4));
                }
                str2 = builder.build().toString();
            }
            if (!TextUtils.isEmpty(str2)) {
                MeasurementPrefs prefs = this.analytics.prefs;
                AppMeasurementRuntime.requireInitialized(prefs);
                prefs.deepLinkUrl.set(str2);
                AppMeasurementRuntime.requireInitialized(prefs);
                this.analytics.clock.getClass();
                prefs.deepLinkTime.set(System.currentTimeMillis());
            }
        }
    }

    public final boolean hasRecentLink() {
        MeasurementPrefs prefs = this.analytics.prefs;
        AppMeasurementRuntime.requireInitialized(prefs);
        // A stored time of zero or less counts as no link.
        return prefs.deepLinkTime.get() > 0;
    }

    public final boolean isReengageWindowPassed() {
        if (!hasRecentLink()) {
            return false;
        }
        this.analytics.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        MeasurementPrefs prefs = this.analytics.prefs;
        AppMeasurementRuntime.requireInitialized(prefs);
        // Strict comparison: with a 1000 ms window and a link at 5000, now 6000 gives 1000 and
        // false, while now 6001 gives true.
        return currentTimeMillis - prefs.deepLinkTime.get() > this.analytics.config.getLong((String) null, ConfigKeys.REENGAGE_WINDOW);
    }
}
