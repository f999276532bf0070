package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rd.sonae.zubiarte.R;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * A shop's image attribute shown on its own, zoomable, under the shop's name (arguments
 * "shopName" and "imageValue", the image's address).
 */
public class ShopImageFragment extends BaseFragment {
    public static final int ID = R.id.shopImage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.screen_shop_image, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ((TextView) view.findViewById(R.id.shopImageTitle)).setText(args.getString("shopName"));
        final ImageView image = view.findViewById(R.id.shopImage);
        ImageLoader.load(image, args.getString("imageValue"), null);
        new PhotoViewAttacher(image).setZoomable(true);
    }
}
