/*
 * Binds a Campaign to a row showing title, description, image and start and end dates. Each field
 * is written only when its source value is present, so a missing value leaves whatever the view
 * already held. The dates are kept in the startDate and endDate fields and formatted day-first for
 * display.
 */
package me.melnedor.base.ui.screens.fidelization.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.campaign.Campaign;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

import java.util.Date;

import unnamed.ImageLoader;

public class CrmCampaignAdapter extends BindableLinearLayout<Campaign> {
    public TextView titleText;

    public TextView descriptionText;

    public ImageView containerImage;

    public TextView startDateText;

    public TextView endDateText;

    /**
     * Hold the last dates read from a campaign; bind overwrites them only when the campaign has a
     * value, then formats whatever they hold.
     */
    public Date startDate;
    public Date endDate;

    @Override
    public int getOrientation() { return VERTICAL; }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public final void bind(Campaign campaign) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Display pattern: two-digit day and month and four-digit year, separated by slashes.
        DateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy");

        if (campaign.name != null)
            titleText.setText(campaign.name);
        if (campaign.description != null)
            descriptionText.setText(campaign.description);

        String containerImageURL = campaign.imageUrl;
        // Image loading is skipped for a null or empty URL.
        if (containerImageURL != null && containerImageURL.length() > 0)
            ImageLoader.loadImage(containerImage, containerImageURL, null);

        if(campaign.startDate != null)
            startDate = campaign.startDate.getTime();
        if (campaign.endDate != null)
            endDate = campaign.endDate.getTime()  ;
        if (endDate != null)
            endDateText.setText(newFormat.format(endDate));
        if (startDate != null)
            startDateText.setText(newFormat.format(startDate));
    }

    public CrmCampaignAdapter(Context context) {
        super(context);
    }
}
