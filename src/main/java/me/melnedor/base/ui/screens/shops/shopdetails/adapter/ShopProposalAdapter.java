/*
 * Shows one catalog proposal as a header cell. The cell holds its name in bold, an image loaded
 * from the proposal's URL, and like and dislike icons. At most one icon is tinted, matching the
 * proposal's like status. updateLikeStatus moves that tint from one icon to another without a full
 * rebind. The last bound proposal is kept so the subclass's click handlers can read its status.
 * All view fields are assigned by ShopProposalAdapter_ before bind can work.
 */
package me.melnedor.base.ui.screens.shops.shopdetails.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.catalog.Proposal;
import com.rd.sonae.zubiarte.R;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import unnamed.AppFonts;
import unnamed.ImageLoader;

public class ShopProposalAdapter extends BindableLinearLayout<Proposal> {

    public TextView expandClickView;

    public TextView nameText;

    public ImageView eventImage;

    public ImageView likeImage;

    public ImageView dislikeImage;

    /**
     * Last proposal passed to bind; click handlers read its likeStatus at click time.
     */
    public Proposal proposal;

    public ShopProposalAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bind(Proposal proposal) {

        this.proposal = proposal;

        expandClickView.setVisibility(View.INVISIBLE);
        nameText.setTypeface(AppFonts.ubuntuBold);
        nameText.setText(proposal.name);

        ImageLoader.load(eventImage, proposal.imageUrl, null);

        // bind can run again on the same view, so both filters are cleared first. Only the icon
        // matching the status is then tinted; any status other than LIKE or DISLIKE leaves both
        // icons plain.
        likeImage.setColorFilter(null);
        dislikeImage.setColorFilter(null);
        switch (proposal.likeStatus) {

            case LIKE:
                ImageLoader.applyTint(R.color.imageview_like_status, likeImage);
                break;

            case DISLIKE:
                ImageLoader.applyTint(R.color.imageview_like_status, dislikeImage);
                break;

        }

    }

    /**
     * Maps each status to its icon: LIKE to likeImage, DISLIKE to dislikeImage, anything else to
     * null. Example: old LIKE and new DISLIKE clears likeImage and tints dislikeImage.
     */
    public final void updateLikeStatus(final Proposal.LikeStatus oldLikeStatus, final Proposal.LikeStatus newLikeStatus) {

        ImageView newLikeImage = null, oldLikeImage = null;

        switch (newLikeStatus) {

            case LIKE:
                newLikeImage = likeImage;
                break;

            case DISLIKE:
                newLikeImage = dislikeImage;
                break;
        }

        switch (oldLikeStatus) {

            case LIKE:
                oldLikeImage = likeImage;
                break;

            case DISLIKE:
                oldLikeImage = dislikeImage;
                break;
        }

        // Clearing comes before tinting, so when old and new map to the same icon it ends up
        // tinted rather than cleared.
        if (oldLikeImage != null)
            oldLikeImage.setColorFilter(null);

        if (newLikeImage != null)
            ImageLoader.applyTint(R.color.imageview_like_status, newLikeImage);

    }

    public ShopProposalAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopProposalAdapter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because ShopProposalAdapter_ inflates cell_proposal_header itself.
        return 0;
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }
}
