/*
 * Base frame for each extra attribute row. It holds the attribute it shows and sets a 6 px top and
 * bottom margin on its own layout params on every layout pass.
 */
package me.melnedor.base.utils.extra_attribute;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;

public abstract class ExtraAttributeView extends FrameLayout {

    public final ExtraAttribute attribute;

    public ExtraAttributeView(Context context, ExtraAttribute extraAttribute) {
        super(context);
        this.attribute = extraAttribute;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The cast needs the parent to supply margin-capable params, as LinearLayout does; 6 is
        // raw pixels, not dp.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) this.getLayoutParams();
        lp.bottomMargin = 6;
        lp.topMargin = 6;
        this.setLayoutParams(lp);
    }
}
