/*
 * Completes the shop cell by inflating simple_cell_shop into itself and binding shopNameView. The
 * constructors register the cell with its own viewHelper. onFinishInflate inflates the layout once
 * and notifies the helper, and onResult then finds the name view and the clickable container.
 * build makes a ready cell from code by calling onFinishInflate directly.
 */
package me.melnedor.base.ui.screens.userTicket.shopBrowser.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class SimpleShopAdapter_ extends SimpleShopAdapter
		implements ViewFinder, OnResultListener {
	/**
	 * Set on the first onFinishInflate so that a second call, one from build and one from the
	 * framework, does not add the layout again.
	 */
	public boolean inflated = false;

	public final InOutModelRepo viewHelper = new InOutModelRepo();

	public SimpleShopAdapter_(Context context) {
		super(context);
		// This cell's helper is made current only for addListener, and the previous instance is
		// put back straight after.
		InOutModelRepo previous = InOutModelRepo.instance;
		InOutModelRepo.instance = viewHelper;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previous;
	}

	public SimpleShopAdapter_(Context context, AttributeSet attrs) {
		super(context, attrs);
		InOutModelRepo previous = InOutModelRepo.instance;
		InOutModelRepo.instance = viewHelper;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previous;
	}

	public SimpleShopAdapter_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		InOutModelRepo previous = InOutModelRepo.instance;
		InOutModelRepo.instance = viewHelper;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previous;
	}

	@Override
	public final void onFinishInflate() {
		if (!inflated) {
			inflated = true;
			inflate(getContext(), R.layout.simple_cell_shop, this);
			viewHelper.notifyListeners(this);
		}
		super.onFinishInflate();
	}

	@Override
	public final void onResult(ViewFinder viewFinder) {
		shopNameView = (TextView) viewFinder.findView(R.id.shopName);
		// Without the container no click handler is attached; with it, a click passes action code
		// 5 through notifyItemAction.
		View view_SimpleShopAdapter = viewFinder.findView(com.karumi.dexter.R.id.container);
		if (view_SimpleShopAdapter != null) {
			view_SimpleShopAdapter.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View v) {
					SimpleShopAdapter_.this.notifyItemAction(5);
				}
			});
		}
	}

	public static SimpleShopAdapter build(Context context) {
		SimpleShopAdapter_ instance = new SimpleShopAdapter_(context);
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public final <T extends View> T findView(int id) {
		return findViewById(id);
	}
}
