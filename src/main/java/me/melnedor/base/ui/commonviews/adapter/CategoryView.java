package me.melnedor.base.ui.commonviews.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import unnamed.AppFonts;
import unnamed.CommerceCategory;

/**
 * Row view for one CommerceCategory. The name field is set by CategoryView_, so bind throws if it
 * runs before that subclass has inflated its layout.
 */
public class CategoryView extends BindableLinearLayout<CommerceCategory> {

    public TextView name;

    public CategoryView(Context context) {
        super(context);
    }

    public CategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        // The layout comes from CategoryView_, which inflates view_common_category into this view
        // in onFinishInflate.
        return 0;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public final void bind(CommerceCategory model) {

        name.setText(model.name);
        name.setTypeface(AppFonts.ubuntuRegular);

    }

}
