package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.util.Util;

/**
 * Player utilities used by the video screens.
 */
public final class FourCc {
    private FourCc() {
    }

    /**
     * "name/version (Linux;Android release) ExoPlayerLib/version", as ExoPlayer builds it.
     */
    public static String userAgent(Context context, String applicationName) {
        return Util.getUserAgent(context, applicationName);
    }
}
