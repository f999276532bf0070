/*
 * Animation property that reads and writes an ImageView's image matrix, so animators can drive it.
 */
package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

public final class ImageMatrixProperty extends Property {
    public final Matrix matrix;

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.matrix = new Matrix();
    }

    @Override
    public final Object get(final Object o) {
        final ImageView imageView = (ImageView)o;
        // Copies into one reused matrix instead of allocating a new one. The next get overwrites
        // the returned object, so a caller that needs it later must copy it.
        this.matrix.set(imageView.getImageMatrix());
        return this.matrix;
    }

    @Override
    public final void set(final Object o, final Object o2) {
        ((ImageView)o).setImageMatrix((Matrix)o2);
    }
}
