/*
 * Screen that asks for media permissions each time it starts, handing the result to a
 * VideoCapturePermissionCallback built on this activity.
 */
package me.melnedor.base.ui.screens.video;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.PermissionHelper;
import unnamed.VideoCapturePermissionCallback;

public class VideoCaptureFragment extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every onStart, so the request is repeated each time the screen returns to
        // the foreground.
        PermissionHelper.requestMediaPermissions(this, getApplicationContext(), new VideoCapturePermissionCallback(this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }
}
