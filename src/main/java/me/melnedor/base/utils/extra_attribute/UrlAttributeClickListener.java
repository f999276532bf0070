/*
 * Click handler shared by URL and FORM attribute rows, which chooses its action from the attribute
 * type.
 */
package me.melnedor.base.utils.extra_attribute;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zenrezo.core.CoreWrapper;
import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;

import unnamed.FormDialog;
import unnamed.FragmentNavigator;

public final class UrlAttributeClickListener implements View.OnClickListener {

    public final ExtraAttribute attribute;
    public final FragmentActivity activity;
    public final CoreWrapper wrapper;

    public UrlAttributeClickListener(ExtraAttribute attribute, CoreWrapper wrapper,
                                     FragmentActivity activity) {
        this.attribute = attribute;
        this.wrapper = wrapper;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // For FORM, the value goes to CoreWrapper.getDestinationUrl with a new FormDialog as its
        // second argument. Any other type opens the value directly through
        // FragmentNavigator.openWebview, with the attribute name as the title.
        if (this.attribute.type == ExtraAttribute.ExtraAttributeType.FORM) {
            FormDialog dialog = new FormDialog(activity, this.attribute);
            this.wrapper.getDestinationUrl(this.attribute.value, dialog);
        } else {
            FragmentNavigator.openWebview(this.activity, this.attribute.value, null,
                    this.attribute.name, "", false, false);
        }
    }
}
