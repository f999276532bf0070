/*
 * Row view for one PermissionProfile, showing its title, subtitle and accepted flag; the three
 * widgets are assigned by PermissionsProfileAdapter_ after it inflates its layout.
 */
package me.melnedor.base.ui.commonviews.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import me.melnedor.base.ui.entities.PermissionProfile;

public class PermissionsProfileAdapter extends BindableLinearLayout<PermissionProfile> {

    public TextView titlePermission;
    public TextView subTitlePermission;
    public Switch switchAccept;

    public PermissionsProfileAdapter(Context context) {
        super(context);
    }

    public PermissionsProfileAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PermissionsProfileAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    /**
     * Must run after that lookup, or the null fields throw. setChecked does not go through the
     * switch's click listener, so binding a row reports no item action.
     */
    @Override
    public final void bind(PermissionProfile model) {

        titlePermission.setText(model.title);
        subTitlePermission.setText(model.subtitle);
        switchAccept.setChecked(model.accepted);
    }
}
