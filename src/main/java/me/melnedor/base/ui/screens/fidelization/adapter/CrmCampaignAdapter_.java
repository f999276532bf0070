/*
 * Concrete row for CrmCampaignAdapter that inflates its layout and assigns the five view fields
 * that bind writes to. The constructor registers this view on its own notifier. build then calls
 * onFinishInflate, which inflates the layout once and notifies that notifier. That leads to
 * onResult, which fills the fields through findView. Until this has happened the fields are null,
 * so build must finish before the row is bound.
 */
package me.melnedor.base.ui.screens.fidelization.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class CrmCampaignAdapter_ extends CrmCampaignAdapter
        implements ViewFinder, OnResultListener {
    public final InOutModelRepo notifier = new InOutModelRepo();
    /**
     * Set on the first onFinishInflate so that later calls skip the inflate and notify steps and
     * only run the superclass method.
     */
    public boolean alreadyInflated = false;

    public CrmCampaignAdapter_(android.content.Context context) {
        super(context);
        // Register this view with its own notifier, then restore the previous one
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = notifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    public static CrmCampaignAdapter build(
            final Context context) {
        CrmCampaignAdapter_ adapter = new CrmCampaignAdapter_(
                context);
        // Called by hand because a view constructed in code never receives onFinishInflate from an
        // inflater.
        adapter.onFinishInflate();
        // The row spans its list's width.
        adapter.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return adapter;
    }

    @Override
    public final void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.cell_crm_campaigns, this);
            // Notify only after inflate, so onResult can find the child views.
            notifier.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    @Override
    public final void onResult(ViewFinder finder) {
        titleText = (TextView) finder.findView(R.id.title);
        descriptionText = (TextView) finder.findView(R.id.description);
        startDateText = (TextView) finder.findView(R.id.campaign_start_date);
        endDateText = (TextView) finder.findView(R.id.campaign_end_date);
        containerImage = (ImageView) finder.findView(R.id.containerImage);
    }

    @Override
    public final <T extends View> T findView(int i) {
        // Searches this view's tree, so lookups succeed only after the inflate in onFinishInflate.
        return this.findViewById(i);
    }
}
