/*
 * Concrete stamp cell for LoyaltyCardAdapter that inflates its layout and assigns the three stamp
 * views that bind uses. The constructor registers the view on its own notifier. build calls
 * onFinishInflate to inflate once and fire that notifier, and onResult then looks up the views
 * through findView. bind depends on those fields, so it must run only after build.
 */
package me.melnedor.base.ui.screens.fidelization.fidelizationDetails.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class LoyaltyCardAdapter_ extends LoyaltyCardAdapter
        implements ViewFinder, OnResultListener {
    public final InOutModelRepo notifier = new InOutModelRepo();
    /**
     * Keeps a repeated onFinishInflate from inflating a second copy of the cell.
     */
    public boolean alreadyInflated = false;

    public LoyaltyCardAdapter_(android.content.Context context) {
        super(context);
        // Register this view with its own notifier, then restore the previous one
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = notifier;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    public static LoyaltyCardAdapter build(final Context context) {
        LoyaltyCardAdapter_ adapter = new LoyaltyCardAdapter_(
                context);
        // No layout params are set here, so the parent's defaults apply when the cell is added.
        adapter.onFinishInflate();
        return adapter;
    }

    @Override
    public final void onFinishInflate() {
        if (!alreadyInflated) {
            alreadyInflated = true;
            inflate(getContext(), R.layout.cell_stamp, this);
            // This runs after inflate, so onResult's lookups find the stamp views.
            notifier.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    @Override
    public final void onResult(ViewFinder finder) {
        stampImage = (ImageView) finder.findView(R.id.stampImage);
        stampRewardText = (TextView) finder.findView(R.id.stampReward);
        stampNumberText = (TextView) finder.findView(R.id.stampNumber);
    }

    @Override
    public final <T extends View> T findView(int i) {
        // Returns null for an id the inflated cell lacks.
        return this.findViewById(i);
    }
}
