/*
 * Fills an events list cell with a Proposal in the same way as the cinema cell: white
 * AppFonts.ubuntuRegular text, and an image loaded only when a URL is set. Its image and text
 * fields are assigned by the subclass after inflation, so bind depends on that having run.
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

public class EventsItemView extends BindableLinearLayout<Proposal> {

	public ImageView image;

	public TextView text;

	public EventsItemView(Context context) {
		super(context);
	}

	public EventsItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EventsItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	// The layout is inflated by the generated subclass
	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public int getOrientation() {
		return 0;
	}

	@Override
	public final void bind(Proposal proposal) {
		// A null name leaves the text view's current text in place instead of setting it.
		if (proposal.name != null) text.setText(proposal.name);
		text.setTextColor(getResources().getColor(R.color.white));
		text.setTypeface(AppFonts.ubuntuRegular);
		if (proposal.imageUrl != null) ImageLoader.loadImage(image, proposal.imageUrl, null);
	}
}
