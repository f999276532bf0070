package unnamed;

import android.content.Intent;

import me.melnedor.base.ui.screens.qr.QrCaptureFragment_;

/**
 * Opens the QR scanner once the camera may be used; a denial does nothing.
 */
public final class QrCaptureLauncher implements PermissionHelper.PermissionCallback {
    public final MenuFragment menu;

    public QrCaptureLauncher(MenuFragment menu) {
        this.menu = menu;
    }

    @Override
    public void onGranted() {
        if (menu.getActivity() != null) {
            menu.startActivity(new Intent(menu.getActivity(), QrCaptureFragment_.class));
        }
    }

    @Override
    public void onDenied() {
    }
}
