/*
 * List cell for a menu category: bind shows the TaskState's state name in bold, and a checked or
 * normal icon tinted with the accent colour depending on started.
 */
package me.melnedor.base.ui.screens.shops.menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import unnamed.TaskState;
import unnamed.ImageLoader;
import unnamed.AppFonts;

public class CategoryView extends BindableLinearLayout {
	public CategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public CategoryView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CategoryView(Context context) {
		super(context);
	}

	public TextView titleView;
	public ImageView iconView;

	@Override
	public int getLayoutId() {
		// 0 means this class supplies no layout; the subclass inflates the layout and assigns
		// titleView and iconView, which bind needs to be non-null.
		return 0;
	}

	@Override
	public int getOrientation() {
		return VERTICAL;
	}

	@Override
	public final void bind(Object item) {
		// An item of any other type throws ClassCastException here.
		TaskState dataModel = (TaskState) item;
		titleView.setText(dataModel.state.name);
		titleView.setTypeface(AppFonts.ubuntuBold);

		if(dataModel.started){
			iconView.setImageResource(R.drawable.ic_menu_checked);
			ImageLoader.tint(R.color.main_accent, iconView);
		} else {
			iconView.setImageResource(R.drawable.ic_menu_normal);
			ImageLoader.tint(R.color.main_accent, iconView);
		}
	}
}
