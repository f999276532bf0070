/*
 * Computes the start delay that staggers a slide transition across views: the farther a view sits
 * from the slide edge and off-axis from the epicenter, the longer its delay, scaled by the scene
 * root's size and a third of the duration. Appearing views get positive delays and disappearing
 * ones negative.
 */
package unnamed;
import androidx.core.view.ViewCompat;
import androidx.transition.TransitionValues;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;

import java.util.WeakHashMap;

public final class SlideVisibility extends VisibilityBase {

    /**
     * START and END are resolved to LEFT or RIGHT from the scene root's layout direction below.
     */
    public int mSlideEdge = Gravity.BOTTOM;

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition,
            TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }
        Transition.EpicenterCallback epicenterCallback = transition.getEpicenterCallback();
        Rect epicenter = epicenterCallback == null ? null : epicenterCallback.onGetEpicenter(transition);
        int direction;
        if (endValues != null) {
            // Without a recorded visibility the view counts as not visible at the start, so it is
            // treated as appearing.
            int startVisibility = View.GONE;
            if (startValues != null) {
                final Integer storedVisibility = (Integer) startValues.values.
                        get("android:visibilityPropagation:visibility");
                if (storedVisibility != null) {
                    startVisibility = storedVisibility;
                }
            }
            if (startVisibility != View.VISIBLE) {
                // View is appearing
                startValues = endValues;
                direction = 1;
            } else {
                direction = -1;
            }
        } else {
            direction = -1;
        }
        // Index 0 and 1 pick x and y from whichever values were chosen above.
        int viewCenterX = VisibilityBase.getViewCoordinate(startValues, 0);
        int viewCenterY = VisibilityBase.getViewCoordinate(startValues, 1);

        final int[] screenLoc = new int[2];
        sceneRoot.getLocationOnScreen(screenLoc);
        int left = screenLoc[0] + Math.round(sceneRoot.getTranslationX());
        int top = screenLoc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();

        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // Without an epicenter, the centre of the scene root's on-screen bounds, translation
            // included, is used.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        int edge = mSlideEdge;
        if (edge == Gravity.START) {
            edge = ViewCompat.getLayoutDirection(sceneRoot) == View.LAYOUT_DIRECTION_RTL
                    ? Gravity.RIGHT : Gravity.LEFT;
        } else if (edge == Gravity.END) {
            edge = ViewCompat.getLayoutDirection(sceneRoot) == View.LAYOUT_DIRECTION_RTL
                    ? Gravity.LEFT : Gravity.RIGHT;
        }
        float distance;
        switch (edge) {
            case Gravity.LEFT:
                // Distance runs from the opposite side of the root to the view plus the
                // perpendicular offset from the epicenter; e.g. BOTTOM with top 0, view y 600 and
                // matching x gives 600.
                distance = (right - viewCenterX) + Math.abs(epicenterY - viewCenterY);
                break;
            case Gravity.TOP:
                distance = (bottom - viewCenterY) + Math.abs(epicenterX - viewCenterX);
                break;
            case Gravity.RIGHT:
                distance = (viewCenterX - left) + Math.abs(epicenterY - viewCenterY);
                break;
            case Gravity.BOTTOM:
                distance = (viewCenterY - top) + Math.abs(epicenterX - viewCenterX);
                break;
            default:
                // Any other edge value gives distance 0 and so a zero delay.
                distance = 0;
                break;
        }
        int gravity = mSlideEdge;
        float total;
        switch (gravity) {
            case Gravity.LEFT:
            case Gravity.RIGHT:
            case Gravity.START:
            case Gravity.END:
                // Horizontal edges normalise by width and others by height; listing START and END
                // keeps this in step with the resolved edge above.
                total = sceneRoot.getWidth();
                break;
            default:
                total = sceneRoot.getHeight();
                break;
        }
        final long duration = transition.getDuration();
        // A negative duration means none was set, so 300 ms is assumed.
        final long propertyBaseDuration = duration < 0 ? 300 : duration;
        // Example: duration 300, distance 600, height 900, appearing: 1 * 300 / 3 = 100, times 600
        // / 900 gives 66.7, rounded to 67 ms.
        long returnValue = Math.round(direction * propertyBaseDuration / 3.0F * (distance / total));
        return returnValue;
    }
}
