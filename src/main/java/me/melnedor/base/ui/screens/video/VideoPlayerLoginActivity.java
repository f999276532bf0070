package me.melnedor.base.ui.screens.video;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SimpleExoPlayerView;

public class VideoPlayerLoginActivity extends AppCompatActivity {

    public FrameLayout fullView;
    public SimpleExoPlayerView playerView;
    public ImageView logoView;
    public String videoUrl;
    public String title;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 1 is FEATURE_NO_TITLE. Window features must be requested before any content is set.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        // 1024 is FLAG_FULLSCREEN, which hides the status bar.
        getWindow().setFlags(1024, 1024);

    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        finish();
    }

    @Override
    public final void onStop() {
        // The activity closes whenever it leaves the screen, so it never resumes from the
        // background.
        super.onStop();
        finish();
    }

    @Override
    @TargetApi(16)
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // 5894 is sticky immersive full-screen, reapplied whenever focus comes back.
            fullView.setSystemUiVisibility(5894);
        }
    }
}
