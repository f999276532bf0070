package com.talrinia.sdk;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays an AR content's video full screen (EXTRA_VIDEO_PATH, from EXTRA_RESUME_TIME ms) and
 * closes when it ends.
 */
public class FullScreenVideoActivity extends Activity implements MediaPlayer.OnCompletionListener {

    public static final String EXTRA_VIDEO_PATH = "EXTRA_VIDEO_PATH";
    public static final String EXTRA_RESUME_TIME = "EXTRA_RESUME_TIME";

    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnCompletionListener(this);
        String path = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        if (path == null) {
            finish();
            return;
        }
        videoView.setVideoURI(Uri.parse(path));
        videoView.seekTo(getIntent().getIntExtra(EXTRA_RESUME_TIME, 0));
        videoView.start();
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        finish();
    }
}
