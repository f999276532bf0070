/*
 * Exposes the boolean flag measurement.collection.log_event_and_bundle_v2, built once at class
 * load with default true; isEnabled unboxes its current value.
 */
package unnamed;

import android.net.Uri;

public final class LogEventFlags implements LogEventFlagSource {
    public static final FlagValue LOG_EVENT_AND_BUNDLE_V2;

    @Override
    public final boolean isEnabled() {
        return ((Boolean) LOG_EVENT_AND_BUNDLE_V2.get()).booleanValue();
    }

    static {
        Uri uri = FlagUris.getContentUri();
        LOG_EVENT_AND_BUNDLE_V2 = new FlagBuilder(uri, false, true).createFlag("measurement.collection.log_event_and_bundle_v2", true);
    }
}
