package unnamed;

import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

/**
 * Adaptive track selection for the video players. The selections read the player's own bandwidth
 * meter, so the one given here is only kept.
 */
public final class PlaybackTrackSelection {
    public static class Factory extends AdaptiveTrackSelection.Factory {
        public final BandwidthMeter bandwidthMeter;

        public Factory(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
        }
    }
}
