package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import me.melnedor.base.ui.screens.stays.StayFragment_;

/**
 * Acts on a scanned code as the code says: a web address opens in the app's web page, a shop's
 * number opens that shop's stay screen, any other text is shown. The capture screen then closes,
 * except while a stay screen it opened for its result is open.
 */
public final class QrCodeAction implements BarcodeCallback {
    public static final int STAY_REQUEST = 1;

    public final FragmentActivity activity;
    /** True on the stay capture screen: the stay screen's result closes it. */
    public final boolean stay;

    public QrCodeAction(FragmentActivity activity, boolean stay) {
        this.activity = activity;
        this.stay = stay;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String text = result.getText() == null ? "" : result.getText().trim();
        if (text.startsWith("http://") || text.startsWith("https://")) {
            FragmentNavigator.openWebview(activity, text, null, null, "QR_CAPTURE", false, false);
        } else if (text.matches("\\d{1,18}")) {
            Intent intent = new Intent(activity, StayFragment_.class);
            intent.putExtra("storeId", Long.valueOf(text));
            intent.putExtra("mode", activity.getIntent().getIntExtra("mode", StayFragment_.MODE_DEFAULT));
            if (stay) {
                activity.startActivityForResult(intent, STAY_REQUEST);
                return;
            }
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
        }
        ((Activity) activity).finish();
    }
}
