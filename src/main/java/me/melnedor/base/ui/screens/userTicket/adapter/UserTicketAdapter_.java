/*
 * Completes the ticket cell by inflating cell_user_store_ticket into itself and wiring up its
 * child views. Each constructor registers the cell as a listener of its own viewHelper.
 * onFinishInflate inflates the layout once and notifies that helper, which leads to onResult
 * looking up the views by id and attaching the click handler. build creates a cell in code and
 * triggers the same inflation.
 */
package me.melnedor.base.ui.screens.userTicket.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import me.melnedor.base.utils.RoundImageView;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class UserTicketAdapter_ extends UserTicketAdapter
		implements ViewFinder, OnResultListener {
	/**
	 * Guards against inflating twice, since onFinishInflate can be reached both from build and
	 * from the framework.
	 */
	public boolean inflated = false;

	public final InOutModelRepo viewHelper = new InOutModelRepo();

	public UserTicketAdapter_(Context context) {
		super(context);
		// The static instance is swapped to this cell's helper only for the addListener call and
		// then restored, so registration happens while viewHelper is current and other code keeps
		// its previous instance.
		InOutModelRepo previous = InOutModelRepo.instance;
		InOutModelRepo.instance = viewHelper;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previous;
	}

	public UserTicketAdapter_(Context context, AttributeSet attrs) {
		super(context, attrs);
		InOutModelRepo previous = InOutModelRepo.instance;
		InOutModelRepo.instance = viewHelper;
		InOutModelRepo.addListener(this);
		InOutModelRepo.instance = previous;
	}

	public UserTicketAdapter_(Context context, AttributeSet attrs, int defStyle) {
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
			inflate(getContext(), R.layout.cell_user_store_ticket, this);
			viewHelper.notifyListeners(this);
		}
		super.onFinishInflate();
	}

	@Override
	public final void onResult(ViewFinder viewFinder) {
		codeView = (TextView) viewFinder.findView(R.id.store_ticket_code);
		prizeView = (TextView) viewFinder.findView(R.id.store_ticket_prize);
		dateView = (TextView) viewFinder.findView(R.id.store_ticket_date);
		statusView = (TextView) viewFinder.findView(R.id.store_ticket_status);
		commerceImageView = (RoundImageView) viewFinder.findView(R.id.commerceImage);
		// The click handler is attached only when the layout has this container; a click is
		// reported through notifyItemAction with action code 17.
		RelativeLayout view_UserTicket = viewFinder.findView(R.id.relative_ticketList);
		if (view_UserTicket != null) {
			view_UserTicket.setOnClickListener(new OnClickListener() {
				@Override
				public final void onClick(View v) {
					UserTicketAdapter_.this.notifyItemAction(17);
				}
			});
		}
	}

	public static UserTicketAdapter build(Context context) {
		UserTicketAdapter_ instance = new UserTicketAdapter_(context);
		// Views created in code get no framework onFinishInflate call, so build calls it to
		// inflate and bind the children.
		instance.onFinishInflate();
		return instance;
	}

	@Override
	public final <T extends View> T findView(int id) {
		return findViewById(id);
	}
}
