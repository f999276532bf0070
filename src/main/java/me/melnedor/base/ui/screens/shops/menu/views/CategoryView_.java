/*
 * Subclass that inflates the cell layout and wires its child views. Each constructor registers the
 * view as a listener with its own InOutModelRepo. onFinishInflate inflates the layout once and
 * notifies that repo, and onResult looks up the title, icon and background views and forwards
 * background clicks as item action 14.
 */
package me.melnedor.base.ui.screens.shops.menu.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class CategoryView_ extends CategoryView
		implements ViewFinder, OnResultListener {
	public boolean injected = false;
	public final InOutModelRepo injector = new InOutModelRepo();
	
	public CategoryView_(Context context) {
		super(context);

		// The static instance points at this view's injector only during the addListener call and
		// is then restored, so other code still sees the previous instance.
		InOutModelRepo restore = InOutModelRepo.instance;
		InOutModelRepo.instance = injector;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = restore;
	}
	
	/**
	 * Views created in code get no framework onFinishInflate call, so build makes that call
	 * itself.
	 */
	public static CategoryView build(Context context) {
		CategoryView_ instance = new CategoryView_(context);
		instance.onFinishInflate();

		return instance;
	}
	
	@Override
	public final void onFinishInflate() {
		// The flag limits inflation and notification to one run if onFinishInflate is called more
		// than once.
		if (!injected) {
			injected = true;
			inflate(getContext(), R.layout.cell_shops_menu_view, this);
			injector.notifyListeners(this);
		} 

		super.onFinishInflate();
	}
	
	@Override
	public final void onResult(ViewFinder finder) {
		titleView = finder.findView(R.id.title);
		iconView = finder.findView(R.id.selectedIcon);

		View background = finder.findView(R.id.background);
		if(background != null) background.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
                CategoryView_.this.notifyItemAction(14);
			}
		});
	}
	
	public CategoryView_(Context context, AttributeSet attrs) {
		super(context, attrs);

		InOutModelRepo restore = InOutModelRepo.instance;
		InOutModelRepo.instance = injector;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = restore;
	}

	public CategoryView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		InOutModelRepo restore = InOutModelRepo.instance;
		InOutModelRepo.instance = injector;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = restore;
	}
	
	@Override
	public final <T extends View> T findView(int id) {
		return (T) this.findViewById(id);
	}
	 
}
