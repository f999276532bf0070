/*
 * Fragment whose create, destroy and start callbacks only call through to BaseFragment; onDestroy
 * and onStart are final, so subclasses cannot override them.
 */
package me.melnedor.base.ui.screens.qr;

import android.os.Bundle;

import unnamed.BaseFragment;

public class QrCaptureFragment extends BaseFragment {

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
