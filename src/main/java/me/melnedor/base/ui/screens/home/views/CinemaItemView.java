/*
 * Fills a list cell with a Proposal: its name goes into the text view in white with the
 * AppFonts.ubuntuRegular typeface, and its image is loaded only when an image URL is set. The
 * image and text fields are assigned by the subclass that inflates the layout, so bind depends on
 * that inflation having run first.
 */
package me.melnedor.base.ui.screens.home.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.catalog.Proposal;
import com.rd.sonae.zubiarte.R;

import io.nlopez.smartadapters.views.BindableLinearLayout;

import unnamed.AppFonts;
import unnamed.ImageLoader;

public class CinemaItemView extends BindableLinearLayout<Proposal> {

	public ImageView image;

	public TextView text;

	public CinemaItemView(Context context) {
		super(context);
	}

	public CinemaItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CinemaItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// The layout is inflated by the generated subclass
	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public int getOrientation() {
		// 0 is LinearLayout.HORIZONTAL.
		return 0;
	}

	@Override
	public final void bind(Proposal proposal) {
		text.setText(proposal.name);
		text.setTextColor(getResources().getColor(R.color.white));
		text.setTypeface(AppFonts.ubuntuRegular);
		if (proposal.imageUrl != null) ImageLoader.loadImage(image, proposal.imageUrl, null);
	}
}
