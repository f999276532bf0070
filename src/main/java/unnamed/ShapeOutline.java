package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Outline of a shape as steps that can each draw their part of the shape's compat shadow.
 */
public final class ShapeOutline {
    private ShapeOutline() {
    }

    /**
     * One step of the outline that draws its shadow with the given transform, painter and alpha.
     */
    public abstract static class ShadowOperation {
        public abstract void draw(Matrix transform, ShadowPainter painter, int alpha, Canvas canvas);
    }
}
