/*
 * TypeEvaluator that blends two rectangles edge by edge. It reuses one caller-supplied Rect when
 * given, and otherwise allocates a new Rect on each call.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public final class RectEvaluator implements TypeEvaluator<Rect> {
    public android.graphics.Rect rect;

    public RectEvaluator() {
    }

    public RectEvaluator(Rect rect) {
        this.rect = rect;
    }

    @Override
    public final Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // Each edge is the start value plus the scaled difference, truncated toward zero: left 0
        // to 10 at fraction 0.55 gives 0 + (int) 5.5 = 5.
        int left = startValue.left + (int)((float)(endValue.left - startValue.left) * fraction);
        int top = startValue.top + (int)((float)(endValue.top - startValue.top) * fraction);
        int right = startValue.right + (int)((float)(endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom + (int)((float)(endValue.bottom - startValue.bottom) * fraction);
        android.graphics.Rect result = this.rect;
        if (result == null) {
            result = new android.graphics.Rect(left, top, right, bottom);
        } else {
            result.set(left, top, right, bottom);
        }

        return result;
    }
}
