package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * The login video's name for {@link PlaybackTrackSelection}.
 */
public final class AdaptiveSelections {
    public static final class Factory extends PlaybackTrackSelection.Factory {
        public Factory(BandwidthMeter bandwidthMeter) {
            super(bandwidthMeter);
        }
    }
}
