/*
 * Tints with a single color in SRC_ATOP mode, so the destination's alpha is kept.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintedColorFilter extends PorterDuffColorFilter {

    public TintedColorFilter(int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
