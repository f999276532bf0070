/*
 * Button-style attribute row for URL and FORM attributes. It sets its title to the attribute name,
 * underlines the link text and passes clicks to UrlAttributeClickListener.
 */
package me.melnedor.base.utils.extra_attribute;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;

import androidx.fragment.app.FragmentActivity;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;

import unnamed.AppFonts;

@SuppressLint("ViewConstructor")
public class UrlExtraAttributeView extends ButtonExtraAttributeView {

    public UrlExtraAttributeView(Context context, ExtraAttribute attribute, FragmentActivity activity, CoreWrapper wrapper) {
        super(context, attribute);
        titleView.setText(attribute.name);
        // The underline is added to the title's flags, not the link's own, so the title's other
        // flags carry over.
        moreView.setPaintFlags(titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        titleView.setTypeface(AppFonts.ubuntuRegular);
        moreView.setTypeface(AppFonts.ubuntuRegular);
        // No text is set on the link here, so it shows whatever the inflated layout gives it.
        moreView.setOnClickListener(new UrlAttributeClickListener(attribute, wrapper, activity));
    }
}
