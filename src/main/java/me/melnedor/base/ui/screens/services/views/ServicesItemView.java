/*
 * Fills a circular services cell from a ServiceItem. bind picks one of three sources in order: a
 * menu button, else the Wi-Fi entry, else a campaign. Each source sets the title, text colour, VIP
 * badge visibility, background mask and icon. The view fields are assigned by ServicesItemView_
 * after inflation and must be set before bind runs. Title visibility is applied last from
 * hideTitle, whichever source was used.
 */
package me.melnedor.base.ui.screens.services.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.appconfig.MenuButton;
import com.zenrezo.core.domain.poko.campaign.Campaign;
import com.rd.sonae.zubiarte.R;

import es.midetec.flame.sdk.wificonnector.WifiConnector;
import es.midetec.flame.sdk.wificonnector.WifiConnectorStatus;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import me.melnedor.base.utils.RoundImageView;

import unnamed.AppFonts;
import unnamed.ImageLoader;
import unnamed.ServiceItem;

public class ServicesItemView extends BindableLinearLayout {

    public TextView serviceText;

    public TextView vipText;

    public RoundImageView backgroundImage;

    public ImageView serviceIcon;

    public RelativeLayout vipContainer;

    public ServicesItemView(Context context) {
        super(context);
    }

    public ServicesItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ServicesItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns 0; the layout is inflated by ServicesItemView_ in onFinishInflate instead.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * 0 equals LinearLayout.HORIZONTAL.
     */
    @Override
    public int getOrientation() {
        return 0;
    }

    /**
     * The cast throws ClassCastException if the adapter passes anything but a ServiceItem.
     */
    @Override
    public final void bind(Object data) {
        ServiceItem serviceItem = (ServiceItem) data;

        vipText.setTypeface(AppFonts.ubuntuRegular);
        serviceText.setTypeface(AppFonts.ubuntuRegular);

        MenuButton button = serviceItem.menuButton;
        boolean hideTitle = serviceItem.hideTitle;

        if (button != null) {
            serviceText.setText(button.name);
            serviceText.setTextColor(getResources().getColor(R.color.colorText));
            vipContainer.setVisibility(View.VISIBLE);
            backgroundImage.setBackgroundResource(R.drawable.circle_mask_white_shadow);
            String url = button.imageUrl;
            // imageUrl is read as a local file path; BitmapFactory.decodeFile returns null when it
            // cannot decode it, and that null clears the icon.
            if (url != null) {
                Bitmap bitmap = BitmapFactory.decodeFile(url);
                serviceIcon.setImageBitmap(bitmap);
                serviceIcon.setColorFilter(getResources().getColor(R.color.colorText));
            }
        } else {
            if (serviceItem.wifi) {
                serviceText.setText(serviceItem.wifiName);
                serviceText.setTextColor(getResources().getColor(R.color.colorText));
                vipContainer.setVisibility(View.VISIBLE);
                serviceIcon.setImageResource(R.drawable.wifi_flame);
                // The icon turns green only while WifiConnector reports CONNECTED. The status is
                // read once per bind, so the tint does not follow later changes until the cell is
                // bound again.
                if (WifiConnector.getStatus() == WifiConnectorStatus.CONNECTED) {
                    serviceIcon.setColorFilter(getResources().getColor(R.color.pdlg_color_green));
                } else {
                    serviceIcon.setColorFilter(getResources().getColor(R.color.colorText));
                }
                backgroundImage.setBackgroundResource(R.drawable.circle_mask_white_shadow);
            } else {
                Campaign campaign = serviceItem.campaign;
                // An item with no button, no Wi-Fi flag and no campaign leaves text, icon and
                // badge as a previous bind left them; only title visibility is updated.
                if (campaign != null) {
                    serviceText.setText(campaign.name);
                    serviceText.setTextColor(getResources().getColor(R.color.white));
                    vipContainer.setVisibility(View.GONE);
                    // The defaults just set are white text with no badge; SERVICE_VIP overrides
                    // both.
                    if (campaign.type == Campaign.CampaignType.SERVICE_VIP) {
                        vipContainer.setVisibility(View.VISIBLE);
                        serviceText.setTextColor(getResources().getColor(R.color.colorText));
                    }
                    // Example: a non-VIP campaign with hideTitle false gets the plain white mask.
                    // With hideTitle true, or for any SERVICE_VIP campaign, it gets the shadowed
                    // mask.
                    if (hideTitle || campaign.type == Campaign.CampaignType.SERVICE_VIP) {
                        backgroundImage.setBackgroundResource(R.drawable.circle_mask_white_shadow);
                    } else {
                        backgroundImage.setBackgroundResource(R.drawable.circle_mask_white);
                    }
                    String url = campaign.imageUrl;
                    if (url != null) {
                        ImageLoader.load(serviceIcon, url, null);
                    }
                    // The tint is applied even when imageUrl is null.
                    serviceIcon.setColorFilter(getResources().getColor(R.color.colorText));
                }
            }
        }
        if (hideTitle) {
            serviceText.setVisibility(View.GONE);
        } else {
            serviceText.setVisibility(View.VISIBLE);
        }
    }

}
