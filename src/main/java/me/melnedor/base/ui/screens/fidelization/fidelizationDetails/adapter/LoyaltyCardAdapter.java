/*
 * Binds a TlsConfig to one stamp cell: the number shown is level plus one, and the isStrict and
 * isTrusted flags pick the stamp image, a white tint and an award text.
 */
package me.melnedor.base.ui.screens.fidelization.fidelizationDetails.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import unnamed.AppFonts;
import unnamed.TlsConfig;

public class LoyaltyCardAdapter extends BindableLinearLayout<TlsConfig> {

    public ImageView stampImage;

    public TextView stampRewardText;

    public TextView stampNumberText;

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public LoyaltyCardAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bind(TlsConfig tlsConfig) {
        stampNumberText.setTypeface(AppFonts.ubuntuRegular);
        // Level 0 shows "1", and level 4 shows "5".
        stampNumberText.setText(String.valueOf(tlsConfig.level + 1));
        // Tint and reward text are cleared first, so the first branch, which sets neither, never
        // keeps values from an earlier bind.
        stampImage.clearColorFilter();
        stampRewardText.setText("");
        if(!tlsConfig.isStrict && tlsConfig.isTrusted)
        {
            stampImage.setImageResource(R.drawable.sello_redeem);
        }
        else if (!tlsConfig.isStrict && !tlsConfig.isTrusted)
        {
            stampImage.setImageResource(R.drawable.sello_not_redeem);
            stampImage.setColorFilter(getResources().getColor(R.color.white));
        }
        else
        {
            // Reached whenever isStrict is true, whatever isTrusted is; only this case shows the
            // award text.
            stampImage.setImageResource(R.drawable.sello_not_redeem);
            stampImage.setColorFilter(getResources().getColor(R.color.white));
            stampRewardText.setText(getResources().getString(R.string.campaign_award));
            stampRewardText.setTypeface(AppFonts.ubuntuRegular);
        }
    }
}
