/*
 * Inflates cell_inbox_proposal into the injectable inbox cell and wires its many child views. A
 * constructor registers the view on its own componentHolder. onFinishInflate inflates the layout
 * once and notifies the holder, so onResult assigns the inherited view fields and attaches click
 * handlers. The expand control toggles the content panel, and like and dislike call the cell's own
 * methods. The image, calendar, share, phone, WhatsApp and email images each report a distinct
 * numeric action to the adapter's listener. build creates an instance in code and runs that
 * inflation.
 */
package me.melnedor.base.ui.screens.inbox.adapter;

import android.content.Context;
import android.view.View;

import unnamed.InjectableInBoxAdapter;
import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class InBoxAdapter_ extends InjectableInBoxAdapter implements ViewFinder, OnResultListener {

	public boolean initialized = false;
	public final InOutModelRepo componentHolder = new InOutModelRepo();

	public InBoxAdapter_(Context context) {
		super(context);
		// The static instance is swapped only for the addListener call, so the registration lands
		// on this view's componentHolder, and the previous holder is then restored.
		InOutModelRepo previousHolder = InOutModelRepo.instance;
		InOutModelRepo.instance = componentHolder;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previousHolder;
	}

	/**
	 * The return type shows that InBoxAdapter_ is itself an InBoxAdapter. The explicit
	 * onFinishInflate call is needed because Android does not call it for views built in code.
	 */
	public static InBoxAdapter build(Context context) {
		final InBoxAdapter_ view = new InBoxAdapter_(context);
		view.onFinishInflate();
		return view;
	}

	@Override
	public final void onFinishInflate() {
		// This guard prevents a second inflation and a second notification if onFinishInflate is
		// called again.
		if (!initialized) {
			initialized = true;
			View.inflate(getContext(), com.rd.sonae.zubiarte.R.layout.cell_inbox_proposal, this);
			componentHolder.notifyListeners(this);
		}
		super.onFinishInflate();
	}

	/**
	 * This runs through componentHolder.notifyListeners during onFinishInflate, with this view
	 * passed in as the finder.
	 */
	@Override
	public final void onResult(ViewFinder viewFinder) {
		// These assignments fill fields inherited from the superclass; a view missing from
		// cell_inbox_proposal leaves its field null.
		proposalExpandClick = viewFinder.findView(com.rd.sonae.zubiarte.R.id.proposalExpandClick);
		promotionsPhoneTitle = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionsPhoneTitle);
		promotionEmailTitle = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionEmailTitle);
		promotionShareTitle = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionShareTitle);
		promotionWhatsappTitle = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionWhatsappTitle);
		promotionsCalendarTitle = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionsCalendarTitle);
		eventImage = viewFinder.findView(com.rd.sonae.zubiarte.R.id.eventImage);
		proposalNameText = viewFinder.findView(com.rd.sonae.zubiarte.R.id.proposalNameText);
		like = viewFinder.findView(com.rd.sonae.zubiarte.R.id.like);
		dislike = viewFinder.findView(com.rd.sonae.zubiarte.R.id.dislike);
		name = viewFinder.findView(com.rd.sonae.zubiarte.R.id.name);
		dateTextTo = viewFinder.findView(com.rd.sonae.zubiarte.R.id.dateTextTo);
		dateTextEnd = viewFinder.findView(com.rd.sonae.zubiarte.R.id.dateTextEnd);
		dateTextFrom = viewFinder.findView(com.rd.sonae.zubiarte.R.id.dateTextFrom);
		dateTextStart = viewFinder.findView(com.rd.sonae.zubiarte.R.id.dateTextStart);
		description = viewFinder.findView(com.rd.sonae.zubiarte.R.id.description);
		contentEventPanel = viewFinder.findView(com.rd.sonae.zubiarte.R.id.contentEventPanel);
		promotionsPhone = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionsPhone);
		promotionsEmail = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionsEmail);
		promotionsShare = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionsShare);
		promotionsWhatsapp = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionsWhatsapp);
		promotionsCalendar = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionsCalendar);
		containerIcons = viewFinder.findView(com.rd.sonae.zubiarte.R.id.containerIcons);
		promotionsCalendarImage = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionsCalendarImage);
		promotionShareImage = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionShareImage);
		promotionPhoneImage = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionPhoneImage);
		cellContainer = viewFinder.findView(com.rd.sonae.zubiarte.R.id.cellContainer);
		readIndicator = viewFinder.findView(com.rd.sonae.zubiarte.R.id.readIndicator);
		// The email and WhatsApp images are kept only as locals because only their click handlers
		// use them.
		final View emailImage = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionEmailImage);
		final View whatsappImage = viewFinder.findView(com.rd.sonae.zubiarte.R.id.promotionWhatsappImage);
		// Each handler is attached only when its view exists, so a layout without one of these ids
		// skips it instead of throwing.
		if (proposalExpandClick != null) {
			proposalExpandClick.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// Tapping toggles the panel between expanded and collapsed, and true is passed
					// as the second argument in both cases.
					if (InBoxAdapter_.this.getContentEventPanel().isExpanded()) {
						InBoxAdapter_.this.getContentEventPanel().setExpanded(false, true);
					} else {
						InBoxAdapter_.this.getContentEventPanel().setExpanded(true, true);
					}
				}
			});
		}
		if (eventImage != null) {
			eventImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// Action codes sent to the adapter's listener: image 7, calendar 8, share 9,
					// phone 10, WhatsApp 11, email 12.
					InBoxAdapter_.this.notifyItemAction(7);
				}
			});
		}
		if (like != null) {
			like.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					// Like and dislike are handled inside the cell through its own methods rather
					// than reported as item actions.
					InBoxAdapter_.this.setLike();
				}
			});
		}
		if (dislike != null) {
			dislike.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					InBoxAdapter_.this.setDisLike();
				}
			});
		}
		if (emailImage != null) {
			emailImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					InBoxAdapter_.this.notifyItemAction(12);
				}
			});
		}
		if (promotionsCalendarImage != null) {
			promotionsCalendarImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					InBoxAdapter_.this.notifyItemAction(8);
				}
			});
		}
		if (promotionShareImage != null) {
			promotionShareImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					InBoxAdapter_.this.notifyItemAction(9);
				}
			});
		}
		if (promotionPhoneImage != null) {
			promotionPhoneImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					InBoxAdapter_.this.notifyItemAction(10);
				}
			});
		}
		if (whatsappImage != null) {
			whatsappImage.setOnClickListener(new View.OnClickListener() {
				@Override
				public final void onClick(View view) {
					InBoxAdapter_.this.notifyItemAction(11);
				}
			});
		}
	}

	@Override
	public final <T extends View> T findView(int id) {
		// This is an unchecked cast, so the caller's expected type decides T and a wrong type
		// fails with ClassCastException at the assignment.
		return (T) findViewById(id);
	}
}
