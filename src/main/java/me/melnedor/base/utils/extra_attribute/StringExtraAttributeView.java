/*
 * Attribute row that shows the attribute name as a title and its value as plain text, both in the
 * AppFonts.ubuntuRegular typeface.
 */
package me.melnedor.base.utils.extra_attribute;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;
import com.rd.sonae.zubiarte.R;

import unnamed.AppFonts;

@SuppressLint("ViewConstructor")
public class StringExtraAttributeView extends ExtraAttributeView {

    public StringExtraAttributeView(Context context, ExtraAttribute attribute) {
        super(context, attribute);
        // Inflating into this frame makes the layout's title and text views its children, so
        // findViewById on the result finds them.
        View view = View.inflate(getContext(), R.layout.extra_attribute_text, this);
        TextView titleView = (TextView) view.findViewById(R.id.extraAttributeTitle);
        TextView textView = (TextView) view.findViewById(R.id.extraAttributeText);
        titleView.setTypeface(AppFonts.ubuntuRegular);
        textView.setTypeface(AppFonts.ubuntuRegular);
        titleView.setText(attribute.name);
        textView.setText(attribute.value);
    }
}
