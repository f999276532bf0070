package me.melnedor.base.ui.screens.capture;

import androidx.annotation.NonNull;

import com.camerakit.CameraKitView;

/**
 * Camera callback passed to cameraView.captureImage: the photo goes to the owning PreviewFragment.
 */
public final class CameraCallback implements CameraKitView.ImageCallback {

	@NonNull
	public final PreviewFragment fragment;

	public CameraCallback(@NonNull final PreviewFragment fragment) {
		this.fragment = fragment;
	}

	/** Keeps the photo in a cache file and shows it for the user to save or repeat. */
	@Override
	public void onImage(CameraKitView view, byte[] photo) {
		java.io.File file = new java.io.File(view.getContext().getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
			out.write(photo);
		} catch (java.io.IOException e) {
			view.post(() -> android.widget.Toast.makeText(view.getContext(), "Could not save the photo", android.widget.Toast.LENGTH_SHORT).show());
			return;
		}
		fragment.savedFile = file;
		if (fragment.photoView != null) fragment.photoView.setImageBitmap(android.graphics.BitmapFactory.decodeFile(file.getPath()));
		if (fragment.previewLayout != null) fragment.previewLayout.setVisibility(android.view.View.GONE);
		if (fragment.imageViewerLayout != null) fragment.imageViewerLayout.setVisibility(android.view.View.VISIBLE);
	}
}
