/*
 * Binds a TicketItem to a table row showing the ticket id and a timestamp, and alternates the row
 * background by list position.
 */
package me.melnedor.base.ui.screens.fidelization.fidelizationDetails.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import java.text.DateFormat;
import java.util.Locale;

import unnamed.AppFonts;
import unnamed.TicketItem;

public class TicketsAdapter extends BindableLinearLayout<TicketItem> {

    public TextView timeStampText;

    public TextView ticketIdText;

    public LinearLayout rowContainer;

    /**
     * Background the row had from its layout, captured on the first bind before any shading, so
     * that a row shaded at an odd position can get it back at an even one.
     */
    private Drawable rowBackground;

    private boolean rowBackgroundSaved;

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public TicketsAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bind(TicketItem ticketItem) {
        // Every second row is shaded: positions 1, 3 and 5 get whiteShadow, while 0, 2 and 4
        // keep the row's original background.
        if (!rowBackgroundSaved) {
            rowBackground = rowContainer.getBackground();
            rowBackgroundSaved = true;
        }
        // Position 3 gives (3 + 1) % 2 == 0, so the row is shaded; position 2 gives 3 % 2 == 1, so
        // the saved background is restored.
        if((getPosition() + 1) % 2 == 0)
        {
            rowContainer.setBackgroundColor(getResources().getColor(R.color.whiteShadow));
        }
        else
        {
            rowContainer.setBackgroundDrawable(rowBackground);
        }

        ticketIdText.setTypeface(AppFonts.ubuntuRegular);
        ticketIdText.setText (ticketItem.ticketId);

        timeStampText.setTypeface(AppFonts.ubuntuRegular);
        // Formatted in short date and time style for the device's default locale, so the text
        // differs by locale.
        timeStampText.setText(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Locale.getDefault()).format(ticketItem.timeStamp.getTime()));
    }
}
