/*
 * Attribute row that shows the attribute name as a title and an underlined link, labelled from the
 * extra_attribute_address_go string. Tapping the link passes the attribute value to
 * IntentUtils.openMap.
 */
package me.melnedor.base.utils.extra_attribute;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;
import com.rd.sonae.zubiarte.R;

import unnamed.IntentUtils;

@SuppressLint("ViewConstructor")
public class AddressExtraAttributeView extends ButtonExtraAttributeView {

    public AddressExtraAttributeView(final Context context, final ExtraAttribute attribute) {
        super(context, attribute);
        this.titleView.setText(attribute.name);
        this.moreView.setText(context.getResources().getString(R.string.extra_attribute_address_go));
        // The link takes the title's paint flags plus underline, not its own flags, so any flags
        // set on the title carry over.
        this.moreView.setPaintFlags(this.titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        this.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The value is read from the stored attribute when the click happens.
                IntentUtils.openMap(AddressExtraAttributeView.this.getContext(),
                        AddressExtraAttributeView.this.attribute.value);
            }
        });
    }
}
