package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Runs a screen's barcode view (zxing-android-embedded) while the screen is in front and hands the
 * first code read to the callback.
 */
public final class QrScanner {
    private QrScanner() {
    }

    public static void start(LifecycleOwner owner, DecoratedBarcodeView barcodeView, BarcodeCallback callback) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                barcodeView.resume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                barcodeView.pause();
            }
        });
        barcodeView.decodeSingle(callback);
    }
}
