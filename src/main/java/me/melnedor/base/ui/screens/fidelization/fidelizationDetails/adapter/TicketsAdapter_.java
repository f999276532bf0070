/*
 * Concrete ticket row for TicketsAdapter that inflates its layout and assigns the id text,
 * timestamp text and row container that bind uses. The constructor registers this view on its own
 * notifier. build calls onFinishInflate, which inflates once and notifies that notifier so
 * onResult fills the fields through findView, and then gives the row full width. The row container
 * must be assigned before the first bind, because bind saves its background at that point.
 */
package me.melnedor.base.ui.screens.fidelization.fidelizationDetails.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class TicketsAdapter_ extends TicketsAdapter
        implements ViewFinder, OnResultListener {
    public final InOutModelRepo notifier = new InOutModelRepo();
    /**
     * Prevents a repeated onFinishInflate from inflating the layout again and reassigning the
     * fields to a second copy of the row.
     */
    public boolean alreadyInflated = false;

    public TicketsAdapter_(android.content.Context context) {
        super(context);
        // Register this view with its own notifier, then restore the previous one
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = notifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    public static TicketsAdapter build(final Context context) {
        TicketsAdapter_ adapter = new TicketsAdapter_(
                context);
        // A view made in code gets no onFinishInflate call from an inflater, so build makes that
        // call.
        adapter.onFinishInflate();
        // The row spans its list's width.
        adapter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return adapter;
    }

    @Override
    public final void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.cell_ticket, this);
            // This must follow inflate, because onResult looks up the row views in the tree
            // just added.
            notifier.notifyListeners(this);
        }
        // The superclass method runs on every call, whether or not this call inflated the layout.
        super.onFinishInflate();
    }

    @Override
    public final void onResult(ViewFinder finder) {
        ticketIdText = (TextView) finder.findView(R.id.ticketId);
        timeStampText = (TextView) finder.findView(R.id.ticketTimeStamp);
        rowContainer = (android.widget.LinearLayout) finder.findView(R.id.ticketRowContainer);
    }

    @Override
    public final <T extends View> T findView(int i) {
        return this.findViewById(i);
    }
}
