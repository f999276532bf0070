/*
 * Attribute row that shows the name as a title and renders the value as HTML in an HtmlTextView.
 * Both views use the AppFonts.ubuntuRegular typeface.
 */
package me.melnedor.base.utils.extra_attribute;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;
import com.rd.sonae.zubiarte.R;

import me.melnedor.base.utils.HtmlTextView;

import unnamed.AppFonts;

@SuppressLint("ViewConstructor")
public class HtmlExtraAttributeView extends ExtraAttributeView {

    public HtmlExtraAttributeView(Context context, ExtraAttribute attribute) {
        super(context, attribute);
        View view = View.inflate(getContext(), R.layout.extra_attribute_html_text, this);
        TextView titleView = (TextView) view.findViewById(R.id.extraAttributeTitle);
        // The cast requires the layout's extra_attribute_html_text view to be an HtmlTextView;
        // otherwise it throws ClassCastException here.
        HtmlTextView textView = (HtmlTextView) view.findViewById(R.id.extra_attribute_html_text);
        titleView.setTypeface(AppFonts.ubuntuRegular);
        textView.setTypeface(AppFonts.ubuntuRegular);
        titleView.setText(attribute.name);
        textView.setHtmlFromString(attribute.value, false);
    }
}
