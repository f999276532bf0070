/*
 * Binds a Campaign to a list row whose child views are assigned by a subclass after it inflates
 * the row layout. bind puts the row into a fixed state and loads the image and name. It then shows
 * either the stamp count or the ticket count. Ticket counts above 99 are replaced by a string
 * resource.
 */
package me.melnedor.base.ui.screens.fidelization.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.campaign.Campaign;
import com.rd.sonae.zubiarte.R;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import unnamed.AppFonts;
import unnamed.ImageLoader;

public class CampaignAdapter extends BindableLinearLayout<Campaign> {

    public ImageView eventImage;

    public TextView nameText;

    public TextView expandClickText;

    public ExpandableLayout contentPanel;

    public TextView ticketsCountText;

    public RelativeLayout ticketsLayout;

    public ImageView likeImage;

    public ImageView dislikeImage;

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        // No layout id is given here; the subclass inflates the row layout in onFinishInflate and
        // also assigns the view fields that bind reads.
        return 0;
    }

    public CampaignAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bind(Campaign campaign) {
		// Visibility is reset on every bind so each row starts from the same state, whatever it
		// showed before: expand text, panel and like/dislike icons hidden, tickets layout shown.
		expandClickText.setVisibility(GONE);
		contentPanel.setVisibility(GONE);
		likeImage.setVisibility(GONE);
		dislikeImage.setVisibility(GONE);

		ticketsLayout.setVisibility(VISIBLE);
		nameText.setTypeface(AppFonts.futuraBold);
		ticketsCountText.setTypeface(AppFonts.futuraBold);

        ImageLoader.loadImage(eventImage, campaign.imageUrl, null);
		nameText.setText(campaign.name);

		if(campaign.loyaltyCard){
			ticketsCountText.setText(String.valueOf(campaign.stamps));
		} else {
			Integer ticketsCount = campaign.ticketsCount;
			// For example, 150 tickets shows the string resource, while 99 shows "99".
			if (ticketsCount > 99){
				ticketsCountText.setText(getResources().getString(R.string.campaign_more_than_99_tickets));
			} else {
				ticketsCountText.setText(String.valueOf(ticketsCount));
			}
		}
    }
}
