package unnamed;

import android.graphics.Matrix;
import android.view.View;

/**
 * View operations that transitions need, done through the platform's View methods; subclasses
 * replace those that an API level does differently.
 */
public class ViewUtilsBase {
    public void setTransitionVisibility(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public void transformMatrixToGlobal(Matrix matrix, View view) {
        view.transformMatrixToGlobal(matrix);
    }

    public void transformMatrixToLocal(Matrix matrix, View view) {
        view.transformMatrixToLocal(matrix);
    }

    public void setAnimationMatrix(Matrix matrix, View view) {
        view.setAnimationMatrix(matrix);
    }

    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }
}
