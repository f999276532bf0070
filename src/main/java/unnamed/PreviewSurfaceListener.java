/*
 * Forwards a TextureView's surface events to a CameraPreview. When the surface appears or is
 * resized, its size is stored on the preview as an AspectRatio and the preview's h method is
 * called.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.journeyapps.barcodescanner.CameraPreview;

public final class PreviewSurfaceListener implements TextureView.SurfaceTextureListener {
	public final CameraPreview preview;

	@Override
	public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
		// Returning false leaves releasing the SurfaceTexture to the app instead of the
		// TextureView.
		return false;
	}

	@Override
	public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
		// A new surface is handled as a size change, so both events go through one path.
		onSurfaceTextureSizeChanged(surfaceTexture, i, i2);
	}

	@Override
	public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
		this.preview.E = new AspectRatio(i, i2);
		this.preview.h();
	}

	@Override
	public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
	}

	public PreviewSurfaceListener(CameraPreview cameraPreview) {
		this.preview = cameraPreview;
	}
}
