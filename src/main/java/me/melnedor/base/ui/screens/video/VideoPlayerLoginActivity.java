/*
 * Full-screen activity without a title bar that closes itself when it stops or when Back is
 * pressed, and releases its player, if any, when destroyed. Regaining focus reapplies the same
 * system UI flag set used by the video player screen.
 */
package me.melnedor.base.ui.screens.video;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.SimpleExoPlayerView;
import unnamed.SimplePlayer;

public class VideoPlayerLoginActivity extends AppCompatActivity {

    public FrameLayout fullView;
    public SimpleExoPlayerView playerView;
    public ImageView logoView;
    public String videoUrl;
    public String title;
    // The video's player, when a video is shown; released when the screen goes.
    public SimplePlayer player;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    public final void onResume() {
        super.onResume();

    }

    @Override
    public final void onDestroy() {
        // The null check and reset let destroy run when no player exists and keep a released
        // player from being released again.
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
        finish();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Finishing on stop means that leaving the screen, even briefly, ends it instead of
        // letting the user come back to it.
        finish();
    }

    @Override
    @TargetApi(16)
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            fullView.setSystemUiVisibility(5894);
        }
    }
}
