package unnamed;

import android.view.View;

import java.util.List;

public final class InsetsTranslator extends InsetsAnimation.Callback {
    public int baseOffset;
    public int currentOffset;
    public final int[] location;
    public final View view;

    public InsetsTranslator(final View view) {
        this.location = new int[2];
        this.view = view;
    }

    @Override
    public final WindowInsetsState applyInsets(final WindowInsetsState insets, final List<InsetsAnimation> list) {
        for (final InsetsAnimation animation : list) {
            // Only the first animation whose type mask has bit 0x8 moves the view. The rest are
            // ignored.
            if ((animation.impl.getTypeMask() & 0x8) != 0x0) {
                // The vertical offset follows that animation's interpolated fraction, starting
                // from currentOffset.
                this.view.setTranslationY(Interpolation.lerp(this.currentOffset, animation.impl.getInterpolatedFraction(), 0));
                break;
            }
        }
        // Insets pass through unchanged, because this callback only translates the view.
        return insets;
    }
}
