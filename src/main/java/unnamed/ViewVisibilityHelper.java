/*
 * ViewAttacher that wraps one View: setVisibility forwards to it, while attachView does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Method;

public final class ViewVisibilityHelper implements ViewAttacher {
    public static Class<?> reflectedClass;
    public static boolean reflectedClassFetched;
    public static Method firstMethod;
    public static boolean firstMethodFetched;
    public static Method secondMethod;
    public static boolean secondMethodFetched;
    public final View view;

    public ViewVisibilityHelper(View view2) {
        this.view = view2;
    }

    @Override
    public final void attachView(ViewGroup viewGroup, View view2) {
    }

    @Override
    public final void setVisibility(int i) {
        // The value goes straight to the View, so it must be one of View's visibility constants.
        this.view.setVisibility(i);
    }
}
