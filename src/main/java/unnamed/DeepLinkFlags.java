/*
 * Exposes the boolean flag measurement.client.deep_link_referrer_fix, created once at class load
 * from the flag content URI with default true; init does nothing and getValue unboxes its current
 * value.
 */
package unnamed;

import android.net.Uri;

public final class DeepLinkFlags implements DeepLinkFlagSource {
    public static final FlagValue DEEP_LINK_REFERRER_FIX;

    @Override
    public final void init() {
    }

    @Override
    public final boolean getValue() {
        return ((Boolean) DEEP_LINK_REFERRER_FIX.get()).booleanValue();
    }

    static {
        Uri uri = FlagUris.getContentUri();
        DEEP_LINK_REFERRER_FIX = new FlagBuilder(uri, true, true).createFlag("measurement.client.deep_link_referrer_fix", true);
    }
}
