/*
 * Reacts to the capture permission result. When permission is granted, it opens a camera preview
 * screen in the host activity and passes along a TicketPhotoSavedListener. That listener later
 * sends the saved photo back to the user-ticket fragment through processCapturedFile. A denial
 * changes nothing.
 */
package me.melnedor.base.ui.screens.userTicket;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.ui.screens.capture.PreviewFragmentBindings;

import unnamed.PermissionHelper;
import unnamed.UserTicketBaseFragment;
import unnamed.UserTicketFragmentView;

public final class TicketCapturePermissionCallback implements PermissionHelper.PermissionCallback {
	public final UserTicketBaseFragment fragment;

	public TicketCapturePermissionCallback(UserTicketFragmentView userTicketFragment) {
		fragment = userTicketFragment;
	}

	@Override
	public final void onGranted() {
		// Needs the fragment to be attached; otherwise getActivity() returns null and the calls
		// below fail.
		FragmentActivity activity = fragment.getActivity();
		var callbackPreview = new TicketPhotoSavedListener(this);
		String stringUserTicketCaptureHelp = fragment.getResources().getString(R.string.user_ticket_capture_help);
		FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
		var bundle = new Bundle();
		// The listener goes into the arguments as a Serializable, so the preview can call it back
		// once the photo is saved.
		bundle.putSerializable("mListener", callbackPreview);
		bundle.putString("guideText", stringUserTicketCaptureHelp);
		bundle.putString("saveButtonText", null);
		Fragment previewFragment = new PreviewFragmentBindings();
		previewFragment.setArguments(bundle);
		// Adding the transaction to the back stack lets Back return from the preview to the ticket
		// screen.
		supportFragmentManager.beginTransaction()
				.replace(R.id.fragmentContainer, previewFragment, "FRAGMENT_TAG_CAMERA_PREVIEW")
				.addToBackStack("FRAGMENT_TAG_CAMERA_PREVIEW")
				.commit();
	}

	@Override
	public final void onDenied() {
	}
}
