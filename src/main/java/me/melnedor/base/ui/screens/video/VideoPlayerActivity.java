/*
 * Plays one video full screen from a URL passed in the launching intent. onCreate builds the
 * player from a bandwidth meter, track selector, renderers and load control, then attaches it to
 * the view, prepares a media source for the URL and starts playback. The activity closes itself
 * when playback ends or fails. The player is released in onDestroy, and the system UI flag set is
 * reapplied whenever the window regains focus.
 */
package me.melnedor.base.ui.screens.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import unnamed.SimpleExoPlayerView;
import com.rd.sonae.zubiarte.R;

import unnamed.ContextDataSourceFactory;
import unnamed.ExoVideoPlayer;
import unnamed.PlaybackBandwidthMeter;
import unnamed.PlaybackExtractorsFactory;
import unnamed.PlaybackLoadControl;
import unnamed.PlaybackRenderersFactory;
import unnamed.PlaybackTrackSelection;
import unnamed.PlaybackTrackSelector;
import unnamed.PlayerEventListener;
import unnamed.UriMediaSource;

public class VideoPlayerActivity extends AppCompatActivity {

    public FrameLayout fullViewContainer;

    /**
     * Created in onCreate and set to null after release, so onDestroy frees it at most once.
     */
    private ExoVideoPlayer player;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_player);
        fullViewContainer = (FrameLayout) findViewById(R.id.video_player_full_view);
        SimpleExoPlayerView playerView = (SimpleExoPlayerView) findViewById(R.id.video_player_video_view);
        // The intent must carry this extra; without it videoUrl is null and Uri.parse below
        // receives null.
        String videoUrl = getIntent().getStringExtra("VIDEO_URL_EXTRA");
        PlaybackBandwidthMeter bandwidthMeter = new PlaybackBandwidthMeter();
        PlaybackTrackSelector trackSelector = new PlaybackTrackSelector(new PlaybackTrackSelection.Factory(bandwidthMeter));
        PlaybackRenderersFactory renderersFactory = new PlaybackRenderersFactory(this);
        PlaybackLoadControl loadControl = new PlaybackLoadControl();
        player = new ExoVideoPlayer(renderersFactory, trackSelector, loadControl);
        UriMediaSource videoSource = new UriMediaSource(Uri.parse(videoUrl), new ContextDataSourceFactory(this), new PlaybackExtractorsFactory());
        playerView.setPlayer(player);
        player.prepare(videoSource);
        // Playback begins on its own once the source is ready, without any user action.
        player.setPlayWhenReady(true);
        player.addListener(new PlayerEventListener() {
            @Override
            public final void onPlayerError(ExoPlaybackException error) {
                Activity activity = VideoPlayerActivity.this;
                Toast.makeText(activity, R.string.video_cannot_reproduce, Toast.LENGTH_LONG).show();
                Log.e("VideoPlayer", "Error playing video: ", error);
                activity.finish();
            }

            @Override
            public final void onPlayerEnded() {
                VideoPlayerActivity.this.finish();
            }
        });
    }

    @Override
    protected final void onDestroy() {
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    @TargetApi(16)
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The flag set is reapplied every time focus returns, for example after a dialog over
            // this screen closes.
            fullViewContainer.setSystemUiVisibility(5894);
        }
    }
}
