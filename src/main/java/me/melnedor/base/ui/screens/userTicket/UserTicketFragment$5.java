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

public final class UserTicketFragment$5 implements PermissionHelper.PermissionCallback {
	public final UserTicketBaseFragment fragment;

	public UserTicketFragment$5(UserTicketFragmentView userTicketFragment) {
		fragment = userTicketFragment;
	}

	@Override
	public final void onGranted() {
		// This local shadows the field. The rest of the method works on that same fragment.
		Fragment fragment = this.fragment;
		FragmentActivity activity = fragment.getActivity();
		// The listener goes into the arguments. The photo result comes back to this fragment
		// through it.
		var callbackPreview = new UserTicketFragment$5$1(this);
		String stringUserTicketCaptureHelp = fragment.getResources().getString(R.string.user_ticket_capture_help);
		FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
		int defaultValue = PreviewFragmentBindings.DEFAULT_VALUE;
		// saveButtonText is passed as null on purpose.
		var bundle = new Bundle();
		bundle.putSerializable("mListener", callbackPreview);
		bundle.putString("guideText", stringUserTicketCaptureHelp);
		bundle.putString("saveButtonText", null);
		Object previewFragment = new PreviewFragmentBindings();
		((Fragment) previewFragment).setArguments(bundle);
		supportFragmentManager.beginTransaction()
				.replace(R.id.fragmentContainer, (Fragment) previewFragment, "FRAGMENT_TAG_CAMERA_PREVIEW")
				.addToBackStack("FRAGMENT_TAG_CAMERA_PREVIEW")
				.commit();
	}

	/**
	 * No preview is opened when permission is denied.
	 */
	@Override
	public final void onDenied() {
	}
}
