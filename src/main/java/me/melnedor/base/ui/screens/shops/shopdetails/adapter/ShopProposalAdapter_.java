/*
 * Adds view wiring and click handling to ShopProposalAdapter, using the same register-then-notify
 * pattern as the category row. The first onFinishInflate inflates cell_proposal_header and
 * notifies this view's InOutModelRepo. That leads to onResult, which looks up the five views bind
 * needs and attaches click listeners. Image taps report action code 7. Like and dislike taps first
 * retint the icons locally, then report codes 5 and 6 through notifyItemAction.
 */
package me.melnedor.base.ui.screens.shops.shopdetails.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.catalog.Proposal;
import com.rd.sonae.zubiarte.R;

import unnamed.InOutModelRepo;
import unnamed.OnResultListener;
import unnamed.ViewFinder;

public final class ShopProposalAdapter_ extends ShopProposalAdapter implements ViewFinder, OnResultListener {

    /**
     * Ensures inflation and view lookup happen once even if onFinishInflate is called by build and
     * again by the framework.
     */
    public boolean initialized = false;

    public ShopProposalAdapter_(Context context) {
        super(context);
        // The static instance is swapped to this view's injector only around addListener, then
        // restored.
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    /**
     * Field initializers run after super(...) and before constructor bodies, so injector is
     * already set when the constructors use it.
     */
    public final InOutModelRepo injector = new InOutModelRepo();

    public static ShopProposalAdapter build(Context context) {
        ShopProposalAdapter_ instance = new ShopProposalAdapter_(context);
        // Code-created views get no framework onFinishInflate, so build calls it to inflate and
        // wire the cell.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public final <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }


    @Override
    public final void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.cell_proposal_header, this);
            injector.notifyListeners(this);
        }
        super.onFinishInflate();
    }

    public ShopProposalAdapter_(Context context, AttributeSet attrs) {
        super(context, attrs);
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }

    public ShopProposalAdapter_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        InOutModelRepo previous = InOutModelRepo.instance;
        InOutModelRepo.instance = injector;
        InOutModelRepo.addListener(this);
        InOutModelRepo.instance = previous;
    }


    @Override
    public final void onResult(ViewFinder source) {

        // bind dereferences all of these fields, so it relies on this lookup having run first.
        expandClickView = (TextView) source.internalFindViewById(R.id.proposalExpandClick);
        nameText = (TextView) source.internalFindViewById(R.id.proposalNameText);
        eventImage = (ImageView) source.internalFindViewById(R.id.eventImage);
        likeImage = (ImageView) source.internalFindViewById(R.id.like);
        dislikeImage = (ImageView) source.internalFindViewById(R.id.dislike);

        {
            View target = source.internalFindViewById(R.id.imageRelative);
            // A view missing from the layout simply gets no listener.
            if (target != null) {
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Only reports the action code; no state in this view changes.
                        ShopProposalAdapter_.this.notifyItemAction(7);
                    }
                });
            }
        }
        {
            View target = likeImage;
            if (target != null) {
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Passes the bound proposal's current status as the old one, so the icons
                        // change immediately. proposal.likeStatus itself is not modified here, and
                        // the next bind redraws from the model's value.
                        ShopProposalAdapter_.this.updateLikeStatus(proposal.likeStatus, Proposal.LikeStatus.LIKE);
                        notifyItemAction(5);
                    }
                });
            }
        }
        {
            View target = dislikeImage;
            if (target != null) {
                target.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Same pattern as the like icon, with DISLIKE and action code 6.
                        ShopProposalAdapter_.this.updateLikeStatus(proposal.likeStatus, Proposal.LikeStatus.DISLIKE);
                        notifyItemAction(6);
                    }
                });
            }
        }
    }

}
