package me.melnedor.base.ui.screens.userTicket;

import java.io.File;

import me.melnedor.base.ui.screens.capture.PreviewFragment;

class UserTicketFragment$5$1 implements PreviewFragment.OnFragmentInteractionListener {
	final UserTicketFragment$5 permissionCallback;

	public UserTicketFragment$5$1(UserTicketFragment$5 userTicketFragment$5) {
		this.permissionCallback = userTicketFragment$5;
	}

	@Override
	public final void onPhotoSaved(File file) {
		// The fragment is reached through the enclosing permission callback this listener was
		// built from.
		this.permissionCallback.fragment.capturedFile = file;
		this.permissionCallback.fragment.processCapturedFile(file);
	}
}
