/*
 * Implements ViewUtilsBase by calling the matching View methods directly, with each wrapper
 * reordering its arguments for the View call.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewUtilsImpl extends ViewUtilsBase {
    @Override
    public final void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public final void transformMatrixToGlobal(Matrix matrix, View view) {
        // Modifies matrix in place so it maps the view's local coordinates to on-screen
        // coordinates.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(Matrix matrix, View view) {
        // The reverse mapping, from screen to view-local coordinates, again written into matrix.
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setAnimationMatrix(Matrix matrix, View view) {
        view.setAnimationMatrix(matrix);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four edges in one call.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
