/*
 * Shows one commerce category as a row of bold text in the shadowSelected color. The text view it
 * writes to is not looked up here: the subclass assigns nameText after inflating its layout, so
 * bind may only run once that has happened. The row lays out vertically.
 */
package me.melnedor.base.ui.screens.shops.shopdetails.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import unnamed.AppFonts;
import unnamed.CommerceCategory;

public class ShopCategoryAdapter extends BindableLinearLayout<CommerceCategory> {

    /**
     * Null until the subclass wires it in onResult, so bind must not be called before that.
     */
    public TextView nameText;

    public ShopCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bind(CommerceCategory category) {

        nameText.setText(category.name);
        nameText.setTextColor(getResources().getColor(R.color.shadowSelected));
        nameText.setTypeface(AppFonts.ubuntuBold);

    }

    public ShopCategoryAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopCategoryAdapter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        // No layout id is supplied here, because ShopCategoryAdapter_ inflates
        // view_common_category itself in onFinishInflate.
        return 0;
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }
}
