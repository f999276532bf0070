package unnamed;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

/**
 * The login video's name for {@link PlaybackTrackSelector}.
 */
public final class PlayerTrackSelector extends PlaybackTrackSelector {
    public PlayerTrackSelector(ExoTrackSelection.Factory trackSelectionFactory) {
        super(trackSelectionFactory);
    }
}
