package unnamed;

import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.source.TrackGroupArray;

/**
 * Holds track groups, track selections, renderer configurations and a media period id. equalsAt
 * compares two states at a single renderer index only.
 */
public final class ComparisonState {

    public final TrackGroupArray first;

    public final TrackSelectionArray second;

    public final RendererConfiguration[] items;

    public final Object token;

    public ComparisonState(TrackGroupArray first, TrackSelectionArray second, MediaSource.MediaPeriodId token, RendererConfiguration[] items) {
        this.first = first;
        this.second = second;
        this.items = items;
        this.token = token;
    }

    /**
     * Compares only the selection and the renderer configuration at the index passed as
     * timelineFlags; first and token are ignored, and a null other gives false.
     */
    public final boolean equalsAt(ComparisonState other, int timelineFlags) {
        if (other == null) {
            return false;
        }
        // Util.areEqual treats two nulls as equal, so two empty slots at the index count as a
        // match.
        return Util.areEqual(this.second.get(timelineFlags), other.second.get(timelineFlags))
                && Util.areEqual(this.items[timelineFlags], other.items[timelineFlags]);
    }
}
