/*
 * Shows a commerce campaign's name as a list cell; shopNameView is assigned by SimpleShopAdapter_
 * after it inflates simple_cell_shop, so bind must run only after that.
 */
package me.melnedor.base.ui.screens.userTicket.shopBrowser.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.campaign.CommerceCampaign;

import io.nlopez.smartadapters.views.BindableLinearLayout;

public class SimpleShopAdapter extends BindableLinearLayout<CommerceCampaign> {
	public TextView shopNameView;

	public SimpleShopAdapter(Context context) {
		super(context);
	}

	public SimpleShopAdapter(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SimpleShopAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public int getOrientation() {
		return 1;
	}

	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public final void bind(CommerceCampaign campaign) {
		shopNameView.setText(campaign.name);
	}
}
