/*
 * Inflates the cinema cell layout into CinemaItemView and connects its child views. Each
 * constructor registers the view on its own componentHolder. onFinishInflate then inflates the
 * layout once and notifies that holder, which leads to onResult looking up the image, text and
 * background views. The background is then set to report action 3 when clicked. build is the entry
 * point for instances created in code.
 */
package me.melnedor.base.ui.screens.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class CinemaItemView_ extends CinemaItemView implements ViewFinder, OnResultListener {

	public boolean initialized = false;
	public final InOutModelRepo componentHolder = new InOutModelRepo();

	public CinemaItemView_(Context context) {
		super(context);
		// The static instance points at this view's holder only around the addListener call and is
		// then restored, so registration goes to componentHolder without changing whichever holder
		// was current before.
		InOutModelRepo previousHolder = InOutModelRepo.instance;
		InOutModelRepo.instance = componentHolder;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previousHolder;
	}

	public static CinemaItemView build(Context context) {
		final CinemaItemView_ view = new CinemaItemView_(context);
		// Android calls onFinishInflate only after inflating a view from XML, so a view built in
		// code must call it here to get its layout and fields.
		view.onFinishInflate();
		return view;
	}

	@Override
	public final void onFinishInflate() {
		// The flag keeps the layout from being inflated, and the listeners notified, a second time
		// if onFinishInflate runs again.
		if (!initialized) {
			initialized = true;
			View.inflate(getContext(), R.layout.cell_cinema_view, this);
			componentHolder.notifyListeners(this);
		}
		super.onFinishInflate();
	}

	@Override
	public final void onResult(ViewFinder viewFinder) {
		image = viewFinder.findView(R.id.cinemaImage);
		text = viewFinder.findView(R.id.cinemaText);
		final View background = viewFinder.findView(R.id.background_cinema);
		if (background != null) {
			background.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					CinemaItemView_.this.notifyItemAction(3);
				}
			});
		}
	}

	public CinemaItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		InOutModelRepo previousHolder = InOutModelRepo.instance;
		InOutModelRepo.instance = componentHolder;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previousHolder;
	}

	public CinemaItemView_(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		InOutModelRepo previousHolder = InOutModelRepo.instance;
		InOutModelRepo.instance = componentHolder;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previousHolder;
	}

	@Override
	public final <T extends View> T findView(int id) {
		return (T) findViewById(id);
	}
}
