/*
 * Container that turns each extra attribute into a matching row view and appends it.
 * addExtraAttribute picks the view class from the attribute type and adds rows in call order. Only
 * image rows get the activity and shop name, and only URL and FORM rows get the activity and core
 * wrapper.
 */
package me.melnedor.base.utils.extra_attribute;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;

public class ExtraAttributesLayout extends LinearLayout {

    public ExtraAttributesLayout(Context context) {
        super(context);
    }

    public ExtraAttributesLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtraAttributesLayout(Context context, AttributeSet attributeSet, int style) {
        super(context, attributeSet, style);
    }

    /**
     * shopName is used only by image rows, which forward it to the image fragment; wrapper is used
     * only by URL and FORM rows for form handling.
     */
    public final void addExtraAttribute(ExtraAttribute extraAttribute, final FragmentActivity activity,
                                        String shopName, final CoreWrapper wrapper) {
        ExtraAttributeView extraAttributeView = null;
        switch (extraAttribute.type) {
            case STRING:
                extraAttributeView = new StringExtraAttributeView(this.getContext(), extraAttribute);
                break;
            case HTML:
                extraAttributeView = new HtmlExtraAttributeView(this.getContext(), extraAttribute);
                break;
            case IMAGE:
                extraAttributeView = new ImageExtraAttributeView(this.getContext(), extraAttribute, activity, shopName);
                break;
            case URL:
            // URL and FORM share one view class; its click listener checks the type again to
            // choose the action.
            case FORM:
                extraAttributeView = new UrlExtraAttributeView(this.getContext(), extraAttribute, activity, wrapper);
                break;
            case ADDRESS:
                extraAttributeView = new AddressExtraAttributeView(this.getContext(), extraAttribute);
                break;
        }
        // A type with no case here leaves the view null, so that attribute is skipped without
        // error.
        if (extraAttributeView != null) {
            this.addView(extraAttributeView);
        }
    }
}
