/*
 * Activity that, whenever an activity it launched returns, reports success to its own caller and
 * closes.
 */
package me.melnedor.base.ui.screens.qr;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class QrCaptureStayFragment extends FragmentActivity {

    @Override
    final public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The incoming code and data are ignored: any result, even a cancel, becomes RESULT_OK
        // with this activity's own launching intent as data.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

}
