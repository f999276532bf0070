/*
 * A playback control surface. It covers state queries, play and pause through play-when-ready, and
 * position, duration and buffer reads. It also covers repeat mode, seeking to a position within an
 * indexed item, and the current track selection. A nested listener interface receives loading,
 * error, discontinuity, seek, timeline, repeat-mode, idle and ended events.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ExoPlaybackException;

public interface Player {
    boolean isPlayingAd();
    int getPlaybackState();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isReady();

    long getContentPosition();
    long getCurrentPosition();
    long getDuration();
    long getBufferedPosition();

    void addListener(EventListener listener);
    void removeListener(EventListener listener);

    int getRepeatMode();
    void setRepeatMode(int repeatMode);

    void seekTo(int contentStartIndex, long position);

    int getPlayerState();

    TrackSelectionArray getTrackSelection();

    public interface EventListener {
        void onLoadingChanged();

        void onPlayerError(ExoPlaybackException error);

        void onPositionDiscontinuity();

        void onSeekProcessed();

        void onTimelineChanged();

        void onRepeatModeChanged(int repeatMode);

        void onIdle();

        void onPlaybackEnded();
    }
}
