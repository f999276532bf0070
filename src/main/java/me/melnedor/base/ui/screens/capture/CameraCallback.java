package me.melnedor.base.ui.screens.capture;

import androidx.annotation.NonNull;

import com.camerakit.CameraKitView;

/**
 * Camera callback passed to cameraView.f. It only holds the owning PreviewFragment.
 */
public final class CameraCallback implements CameraKitView.g {

	@NonNull
	public final PreviewFragment fragment;

	public CameraCallback(@NonNull final PreviewFragment fragment) {
		this.fragment = fragment;
	}
}
