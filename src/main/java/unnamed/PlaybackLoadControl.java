package unnamed;

import com.google.android.exoplayer2.DefaultLoadControl;

/**
 * The video players' buffering policy: ExoPlayer's default one.
 */
public class PlaybackLoadControl extends DefaultLoadControl {
}
