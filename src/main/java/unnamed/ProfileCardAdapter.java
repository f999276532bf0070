package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.zenrezo.core.CoreWrapper;

import java.util.ArrayList;

/**
 * The cards of the profile screen: each item is a code shown as a QR code.
 */
public final class ProfileCardAdapter extends PagerAdapter {
    public static final int QR_SIZE = 600;

    public final ProfileFragmentBase fragment;
    public final CoreWrapper source;
    public ArrayList<String> items = new ArrayList<>();

    public ProfileCardAdapter(ProfileFragmentBase fragment, CoreWrapper source) {
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView card = new ImageView(container.getContext());
        card.setContentDescription(items.get(position));
        try {
            Bitmap qr = new BarcodeEncoder().encodeBitmap(items.get(position), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            card.setImageBitmap(qr);
        } catch (WriterException e) {
            card.setImageDrawable(null);
        }
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
