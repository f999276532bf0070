/*
 * Runnable that passes the outer instance of the held CameraPreview.c to the static
 * CameraPreview.a when run.
 */
package unnamed;

import com.journeyapps.barcodescanner.CameraPreview;

public final class CameraPreviewTask implements Runnable {
    public final CameraPreview.c holder;

    public CameraPreviewTask(CameraPreview.c callback) {
        this.holder = callback;
    }

    public final void run() {
        CameraPreview.a(this.holder.this$0);
    }
}
