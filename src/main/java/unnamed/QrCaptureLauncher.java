package unnamed;

import android.content.Intent;

import me.melnedor.base.ui.screens.qr.QrCaptureFragment_;

/**
 * The menu's QR entry: once the camera may be used, opens the QR capture screen.
 */
public final class QrCaptureLauncher implements PermissionHelper.PermissionCallback {
    public final MenuFragment fragment;

    public QrCaptureLauncher(MenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGranted() {
        fragment.startActivity(new Intent(fragment.getActivity(), QrCaptureFragment_.class));
    }

    @Override
    public void onDenied() {
    }
}
