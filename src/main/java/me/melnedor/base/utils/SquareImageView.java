/*
 * Keeps an image view square by measuring it normally, then using the measured width as the height
 * as well.
 */
package me.melnedor.base.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public SquareImageView(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
    }

    @Override
    public final void onMeasure(int paramInt1, int paramInt2) {
        super.onMeasure(paramInt1, paramInt2);
        int i = this.getMeasuredWidth();
        // The measured height is thrown away, so a 300x120 result becomes 300x300 even if that
        // goes past the parent's height limit.
        this.setMeasuredDimension(i, i);
    }
}
