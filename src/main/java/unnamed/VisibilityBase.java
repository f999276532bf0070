package unnamed;

import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

/**
 * A transition propagation that delays each view by where its center lies; the center is the one
 * {@link VisibilityPropagation} captures into the transition values.
 */
public abstract class VisibilityBase extends VisibilityPropagation {
    /** The captured center's x (axis 0) or y (axis 1), or -1 when nothing was captured. */
    public static int getViewCoordinate(TransitionValues values, int axis) {
        if (values == null) {
            return -1;
        }
        int[] center = (int[]) values.values.get("android:visibilityPropagation:center");
        return center == null ? -1 : center[axis];
    }
}
