package unnamed;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * The login video's name for {@link ExoVideoPlayer}.
 */
public final class SimplePlayer extends ExoVideoPlayer {
    public SimplePlayer(PlaybackRenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
        super(renderersFactory, trackSelector, loadControl);
    }
}
