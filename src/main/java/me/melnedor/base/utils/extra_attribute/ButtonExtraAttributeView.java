/*
 * Base for attribute rows made of a title and a second clickable text. It inflates the shared
 * button layout into itself and exposes both text views so subclasses can fill them and attach
 * click handling.
 */
package me.melnedor.base.utils.extra_attribute;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;
import com.rd.sonae.zubiarte.R;

public abstract class ButtonExtraAttributeView extends ExtraAttributeView {

    public final TextView moreView;
    public final TextView titleView;

    public ButtonExtraAttributeView(final Context context, final ExtraAttribute attribute) {
        super(context, attribute);
        // With this as the root, inflate attaches the layout as a child and returns this frame, so
        // both lookups search the new children.
        View view = View.inflate(this.getContext(), R.layout.extra_attribute_button, this);
        this.titleView = (TextView) view.findViewById(R.id.extraAttributeButton);
        this.moreView = (TextView) view.findViewById(R.id.extraAttributeButtonMore);
    }
}
