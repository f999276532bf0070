package unnamed;

import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;

/**
 * The video players' player: ExoPlayer's SimpleExoPlayer built from the given parts, on the
 * renderers' context.
 */
public class ExoVideoPlayer extends SimpleExoPlayer {
    public ExoVideoPlayer(PlaybackRenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
        super(new SimpleExoPlayer.Builder(renderersFactory.context, renderersFactory)
                .setTrackSelector(trackSelector)
                .setLoadControl(loadControl));
    }
}
