package unnamed;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

/**
 * The video players' track selector: ExoPlayer's default one over the given selection factory.
 */
public class PlaybackTrackSelector extends DefaultTrackSelector {
    public PlaybackTrackSelector(ExoTrackSelection.Factory trackSelectionFactory) {
        super(trackSelectionFactory);
    }
}
