package unnamed;

import android.app.Activity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * Tells a video screen that playback failed or reached its end; by default both close the screen.
 */
public class PlayerEventListener implements Player.EventListener {
    public final Activity activity;

    public PlayerEventListener() {
        this(null);
    }

    public PlayerEventListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state == Player.STATE_ENDED) {
            onPlayerEnded();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        if (activity != null) {
            activity.finish();
        }
    }

    public void onPlayerEnded() {
        if (activity != null) {
            activity.finish();
        }
    }
}
