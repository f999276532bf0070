package unnamed;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

/**
 * View helpers that work the same on every API level (AndroidX {@link ViewCompat}), grouped as the
 * callers name them, and the per-view maps the helpers keep.
 */
public final class ViewSupport {
    public static final WeakHashMap<View, ViewInsets> viewStateCache = new WeakHashMap<>();
    public static final WeakHashMap<View, PropertyAnimation> animatorMap = new WeakHashMap<>();
    public static final WeakHashMap<View, PropertyAnimatorHandle> animators = new WeakHashMap<>();

    private ViewSupport() {
    }

    public static final class Api21 {
        public static void setTransitionName(View view, String transitionName) {
            ViewCompat.setTransitionName(view, transitionName);
        }
    }

    public static final class ViewAccessibilityHelper {
        public static void setImportantForAccessibility(View view, int mode) {
            ViewCompat.setImportantForAccessibility(view, mode);
        }
    }

    public static final class ViewFocusHelper {
        public static boolean hasOnClickListeners(View view) {
            return ViewCompat.hasOnClickListeners(view);
        }
    }

    public static final class ViewLayoutDirection {
        public static int getLayoutDirection(View view) {
            return ViewCompat.getLayoutDirection(view);
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
