/*
 * Window-insets animation callback that slides a view vertically while an IME inset animation
 * runs, easing it from currentOffset back to zero.
 */
package unnamed;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.animation.AnimationUtils;

import android.view.View;

import java.util.List;

public final class InsetsTranslator extends WindowInsetsAnimationCompat.Callback {
    public int baseOffset;
    public int currentOffset;
    public final int[] location;
    public final View view;

    public InsetsTranslator(final View view) {
        // DISPATCH_MODE_STOP keeps these inset animation events from being dispatched on to the
        // view's children.
        super(DISPATCH_MODE_STOP);
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onProgress(final WindowInsetsCompat insets, final List<WindowInsetsAnimationCompat> list) {
        for (final WindowInsetsAnimationCompat animation : list) {
            // Mask bit 0x8 is the WindowInsetsCompat IME type, so only keyboard animations move
            // the view.
            if ((animation.getTypeMask() & 0x8) != 0x0) {
                // Interpolates from currentOffset to 0 as the fraction rises. currentOffset 120 at
                // fraction 0.25 gives 120 + round(0.25 × -120) = 90. If currentOffset stays 0, the
                // view does not move.
                this.view.setTranslationY(AnimationUtils.lerp(this.currentOffset, 0, animation.getInterpolatedFraction()));
                // Only the first IME animation in the list is applied on each frame.
                break;
            }
        }
        return insets;
    }
}
