/*
 * Camera screen that takes a photo and hands the saved file to a listener. Lifecycle callbacks are
 * forwarded to the CameraKitView found in onViewCreated, while the other widget fields, the
 * arguments and the click handlers are supplied by PreviewFragmentBindings. A capture goes through
 * cameraCallback, which stores the photo in savedFile and swaps the preview for the image viewer.
 * While shown, the screen is fullscreen, portrait and without an action bar; onDestroy undoes all
 * three.
 */
package me.melnedor.base.ui.screens.capture;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.camerakit.CameraKitView;
import com.rd.sonae.zubiarte.R;

import java.io.File;
import java.io.Serializable;

import me.melnedor.base.ui.commonviews.TopBarType;
import me.melnedor.base.ui.commonviews.TopBarView;
import me.melnedor.base.ui.screens.main.MainActivity;

import uk.co.senab.photoview.PhotoView;

public class PreviewFragment extends Fragment implements TopBarView.TopBarCallback {
	public String guideText;
	public String saveButtonText;
	public CameraKitView cameraView;

	public ImageView makePhotoButton;

	public ImageView questionTicketButton;

	public ImageView blackBorder1;

	public LinearLayout previewLayout;

	public View borderView;

	public TextView guideTextView;

	public TextView repeatButton;

	public TextView saveButton;

	public PhotoView photoView;

	public RelativeLayout imageViewerLayout;

	public OnFragmentInteractionListener listener;

	/**
	 * Built with the fragment itself, so the capture result can reach its fields.
	 */
	public final CameraCallback cameraCallback = new CameraCallback(this);
	/**
	 * Null until a capture has been written; saving does nothing while it is null.
	 */
	public File savedFile = null;
	/**
	 * True means the guide is hidden and the next help tap shows it.
	 */
	public boolean helpShown = true;

	/**
	 * Serializable so that it can travel in the arguments Bundle under mListener.
	 */
	public interface OnFragmentInteractionListener extends Serializable {

		void onPhotoSaved(File outputFile);
	}

	@Override
	public final void onPause() {
		// The camera is paused and stopped before the superclass calls, and started and resumed
		// after them.
		cameraView.onPause();
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
		requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		cameraView.onResume();
	}

	@Override
	public final void onStart() {
		super.onStart();
		cameraView.onStart();
	}

	@Override
	public final void onStop() {
		cameraView.onStop();
		super.onStop();
	}

	@Override
	public final void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
			@NonNull final int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Results for other request codes reach only the superclass.
		if (requestCode == 99107) {
			for (int i = 0; i < permissions.length; i++) {
				switch (permissions[i]) {
					case "android.permission.CAMERA":
					case "android.permission.WRITE_EXTERNAL_STORAGE":
					case "android.permission.RECORD_AUDIO":
					default:
						break;
				}
				int grantResult = grantResults[i];
			}
			// the camera is restarted whatever the results were
			cameraView.onStart();
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Needs a MainActivity host that is an AppCompatActivity with a support action bar, or
		// these casts and calls throw.
		TopBarView.configure((MainActivity) getActivity(), TopBarType.EMPTY, null, true, this);
		((AppCompatActivity) getActivity()).getSupportActionBar().hide();
		getActivity().getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN
		);

		cameraView = (CameraKitView) requireView().findViewById(R.id.camera);
	}

	@Override
	public final void onTitleClick() {
		// do nothing
	}

	@Override
	public final void onActionClick() {
		// do nothing
	}

	@Override
	public final void onBackClick() {
		// do nothing
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		((AppCompatActivity) getActivity()).getSupportActionBar().show();
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
	}

}
