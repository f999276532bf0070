package me.melnedor.base.ui.screens.userTicket;

import java.io.File;

import me.melnedor.base.ui.screens.capture.PreviewFragment;

class TicketPhotoSavedListener implements PreviewFragment.OnFragmentInteractionListener {
	final TicketCapturePermissionCallback permissionCallback;

	public TicketPhotoSavedListener(TicketCapturePermissionCallback permissionCallback) {
		this.permissionCallback = permissionCallback;
	}

	@Override
	public final void onPhotoSaved(File file) {
		// The fragment is reached through the enclosing permission callback this listener was
		// built from.
		this.permissionCallback.fragment.capturedFile = file;
		this.permissionCallback.fragment.processCapturedFile(file);
	}
}
