/*
 * Renders one user store ticket as a list cell, showing its code, price, date, commerce image and
 * a status label whose text and background follow the ticket's state. The view fields are assigned
 * by UserTicketAdapter_ once its layout is inflated, so bind must not run before that.
 */
package me.melnedor.base.ui.screens.userTicket.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.ticket.UserStoreTicket;
import com.rd.sonae.zubiarte.R;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import java.text.SimpleDateFormat;

import me.melnedor.base.utils.RoundImageView;

import unnamed.AppFonts;
import unnamed.ImageLoader;

public class UserTicketAdapter extends BindableLinearLayout<UserStoreTicket> {
	public TextView codeView;
	public TextView prizeView;
	public TextView dateView;
	public TextView statusView;
	public RoundImageView commerceImageView;

	/**
	 * Formats the ticket date as year-month-day, so 5 March 2021 becomes 2021-03-05; each cell
	 * keeps its own instance.
	 */
	public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public UserTicketAdapter(Context context) {
		super(context);
	}

	public UserTicketAdapter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public UserTicketAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public int getOrientation() {
		return 1;
	}

	@Override
	public int getLayoutId() {
		// The cell layout is inflated by UserTicketAdapter_ in onFinishInflate, not through this
		// id.
		return 0;
	}

	@Override
	public final void bind(UserStoreTicket userStoreTicket) {
		codeView.setTypeface(AppFonts.ubuntuRegular);
		prizeView.setTypeface(AppFonts.ubuntuRegular);
		dateView.setTypeface(AppFonts.ubuntuLight);
		codeView.setText(userStoreTicket.code);
		// The price is followed by a space and the euro sign, so a price of 3 reads 3 €.
		prizeView.setText(userStoreTicket.price + " €");
		dateView.setText(dateFormat.format(userStoreTicket.ticketDate.getTime()));
		// The image load is skipped when the ticket has no image URL.
		if (userStoreTicket.commerceImageUrl != null) {
			ImageLoader.load(commerceImageView, userStoreTicket.commerceImageUrl);
		}
		// A null state throws NullPointerException in the switch; a state other than these four
		// leaves the label's text and background as they were.
		switch (userStoreTicket.state) {
			case PENDING:
				statusView.setText(getResources().getString(R.string.store_ticket_pending));
				statusView.setBackgroundResource(R.drawable.store_ticket_pending);
				break;
			case REJECTED:
				statusView.setText(getResources().getString(R.string.store_ticket_rejected));
				statusView.setBackgroundResource(R.drawable.store_ticket_rejected);
				break;
			case REDEEMABLE:
				statusView.setText(getResources().getString(R.string.store_ticket_redeemable));
				statusView.setBackgroundResource(R.drawable.store_ticket_redeemable);
				break;
			case REDEEMED:
				statusView.setText(getResources().getString(R.string.store_ticket_redeemed));
				statusView.setBackgroundResource(R.drawable.store_ticket_redeemed);
				break;
		}
	}
}
