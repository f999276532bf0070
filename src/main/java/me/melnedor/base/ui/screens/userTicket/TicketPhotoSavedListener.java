package me.melnedor.base.ui.screens.userTicket;

import java.io.File;

import me.melnedor.base.ui.screens.capture.PreviewFragment;

class TicketPhotoSavedListener implements PreviewFragment.OnFragmentInteractionListener {
	// Not written when the preview's arguments are saved: it is only held while the app runs.
	final transient TicketCapturePermissionCallback permissionCallback;

	public TicketPhotoSavedListener(TicketCapturePermissionCallback permissionCallback) {
		this.permissionCallback = permissionCallback;
	}

	@Override
	public final void onPhotoSaved(File file) {
		// The fragment is reached through the enclosing permission callback this listener was
		// built from; a listener read back from saved state has none.
		if (this.permissionCallback == null) return;
		this.permissionCallback.fragment.capturedFile = file;
		this.permissionCallback.fragment.processCapturedFile(file);
	}
}
