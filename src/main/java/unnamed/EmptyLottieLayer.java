/*
 * A Lottie layer that shows nothing: drawing is a no-op, and bounds are computed by the base layer
 * and then overwritten with an all-zero rectangle.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.layer.Layer;

public final class EmptyLottieLayer extends BaseLayer {
    public EmptyLottieLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable,layer);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int alpha) {
        // nothing to draw
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix,
                                boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // Zeroing after the base call gives every caller empty bounds, whatever the parent matrix.
        outBounds.set(0, 0, 0, 0);
    }
}
