/*
 * Holds one rendering target, either a SurfaceHolder or a SurfaceTexture. Each constructor rejects
 * null with IllegalArgumentException and leaves the other field null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

public final class SurfaceTarget {
    public SurfaceHolder holder;
    public SurfaceTexture surfaceTexture;

    public SurfaceTarget(SurfaceHolder holder) {
        if (holder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.holder = holder;
    }

    public SurfaceTarget(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.surfaceTexture = surfaceTexture;
    }
}
