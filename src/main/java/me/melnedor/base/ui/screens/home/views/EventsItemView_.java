/*
 * Inflates the events cell layout into EventsItemView and connects its child views. The
 * constructors register the view on its own componentHolder. onFinishInflate inflates
 * cell_events_view once and notifies that holder, so onResult fills the image and text fields and
 * makes the background report action 4 on click. Use build for instances created in code, since it
 * triggers that inflation.
 */
package me.melnedor.base.ui.screens.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class EventsItemView_ extends EventsItemView implements ViewFinder, OnResultListener {

	public boolean initialized = false;
	public final InOutModelRepo componentHolder = new InOutModelRepo();

	public EventsItemView_(Context context) {
		super(context);
		// The holder swap is kept to the addListener call so that this view's componentHolder
		// receives the registration. The previous static instance is restored afterwards.
		InOutModelRepo previousHolder = InOutModelRepo.instance;
		InOutModelRepo.instance = componentHolder;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previousHolder;
	}

	public static EventsItemView build(Context context) {
		final EventsItemView_ view = new EventsItemView_(context);
		// A view created in code gets no inflation callback from Android, so this explicit call is
		// what inflates the layout and assigns the fields.
		view.onFinishInflate();
		return view;
	}

	@Override
	public final void onFinishInflate() {
		// The guard ensures the layout is inflated and listeners notified only once per view.
		if (!initialized) {
			initialized = true;
			View.inflate(getContext(), R.layout.cell_events_view, this);
			componentHolder.notifyListeners(this);
		}
		super.onFinishInflate();
	}

	@Override
	public final void onResult(ViewFinder viewFinder) {
		image = viewFinder.findView(R.id.eventsImage);
		text = viewFinder.findView(R.id.eventsText);
		final View background = viewFinder.findView(R.id.background_events);
		if (background != null) {
			background.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// 4 is the action code the adapter's listener receives for this cell; the
					// cinema cell sends 3.
					EventsItemView_.this.notifyItemAction(4);
				}
			});
		}
	}

	public EventsItemView_(Context context, AttributeSet attrs) {
		super(context, attrs);
		InOutModelRepo previousHolder = InOutModelRepo.instance;
		InOutModelRepo.instance = componentHolder;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previousHolder;
	}

	public EventsItemView_(Context context, AttributeSet attrs, int defStyle) {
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
