/*
 * Concrete row for CampaignAdapter that builds its own view tree and fills the fields that bind
 * reads. build constructs the view, and the constructor registers it as a listener on its private
 * notifier. build then calls onFinishInflate, which inflates the row layout and notifies that
 * notifier so onResult looks up each child view through findView. onResult also attaches a header
 * click that reports an item action. The view fields stay null until this sequence has run, so
 * bind must not be called before build returns.
 */
package me.melnedor.base.ui.screens.fidelization.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class CampaignAdapter_ extends CampaignAdapter
        implements ViewFinder, OnResultListener {
    public final InOutModelRepo notifier = new InOutModelRepo();
    /**
     * Guards onFinishInflate so the layout is inflated and the fields assigned only once, even if
     * the method is called again; a second inflate would add another copy of the row under this
     * view.
     */
    public boolean alreadyInflated = false;

    public CampaignAdapter_(android.content.Context context) {
        super(context);
        // Register this view with its own notifier, then restore the previous one
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = notifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    public static CampaignAdapter build(final Context context) {
        CampaignAdapter_ adapter = new CampaignAdapter_(
                context);
        // Views created in code get no onFinishInflate call from an inflater, so build calls it
        // itself to inflate the layout and assign the fields.
        adapter.onFinishInflate();
        // The row spans its list's width.
        adapter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return adapter;
    }

    @Override
    public final void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.cell_proposal, this);
            // This runs after inflate so onResult finds the child views; before it, every
            // lookup would return null.
            notifier.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    @Override
    public final void onResult(ViewFinder finder) {
        expandClickText = (TextView) finder.findView(R.id.proposalExpandClick);
        nameText = (android.widget.TextView) finder.findView(R.id.proposalNameText);
        ticketsCountText = (TextView) finder.findView(R.id.campaignTicketsCount);
        eventImage = (ImageView) finder.findView(R.id.eventImage);
        likeImage = (ImageView) finder.findView(R.id.like);
        dislikeImage = (ImageView) finder.findView(R.id.dislike);
        android.widget.ImageView ticketImage = (android.widget.ImageView) finder
                .findView(R.id.campaignTicketImage);
        ticketsLayout = (RelativeLayout) finder.findView(R.id.ticketsRelative);
        contentPanel = (ExpandableLayout) finder.findView(R.id.contentEventPanel);
        // The click listener is attached only when the inflated layout contains an eventHeader
        // view; otherwise the row has no header click.
        View eventHeader = finder.findView(R.id.eventHeader);
        if (eventHeader != null) {
            eventHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(android.view.View view) {
                    CampaignAdapter_.this.notifyItemAction(13);
                }
            });
        }
    }

    @Override
    public final <T extends View> T findView(int i) {
        // Returns null when no view in this row has that id, and onResult's casts pass that null
        // through unchanged.
        return this.findViewById(i);
    }
}
