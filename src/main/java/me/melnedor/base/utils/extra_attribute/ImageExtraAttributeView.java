/*
 * Attribute row that shows the name as a title and loads the image at the attribute value into an
 * ImageView through ImageLoader. Tapping its container opens the image screen.
 */
package me.melnedor.base.utils.extra_attribute;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.zenrezo.core.domain.poko.catalog.ExtraAttribute;
import com.rd.sonae.zubiarte.R;

import unnamed.ImageLoader;

@SuppressLint({"ViewConstructor"})
public class ImageExtraAttributeView extends ExtraAttributeView {

    // context builds the view; activity and shopName are kept only for the click handler's
    // fragment transaction.
    public ImageExtraAttributeView(Context context, ExtraAttribute attribute, FragmentActivity activity, String shopName) {
        super(context, attribute);
        View view = View.inflate(getContext(), R.layout.extra_attribute_image, this);
        TextView titleView = (TextView) view.findViewById(R.id.extraAttributeTitle);
        ImageView imageView = (ImageView) view.findViewById(R.id.extra_attribute_image);
        titleView.setText(attribute.name);
        ImageLoader.load(imageView,attribute.value,null);
        RelativeLayout container = (RelativeLayout) view.findViewById(R.id.extra_attribute_image_container);
        // The whole container takes the click, not just the image, so taps on the title also open
        // the image screen.
        container.setOnClickListener(new ImageAttributeClickListener(activity, shopName, attribute));
    }
}
