/*
 * Runnable that, when run, passes its Surface to onSurface of the handle's target, reading target
 * at run time rather than at construction.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceReleaseTask implements Runnable {

    public final TaskScheduler.TaskHandle handle;
    public final Surface surface;

    public SurfaceReleaseTask(TaskScheduler.TaskHandle handle, Surface surface) {
        this.handle = handle;
        this.surface = surface;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        this.handle.target.onSurface(this.surface);
    }
}
