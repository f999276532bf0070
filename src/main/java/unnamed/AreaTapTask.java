package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import me.melnedor.base.ui.screens.shops.maps.zone_tap_image.ZoneTapImageView;

/**
 * Resolves a tap on a floor plan: reads the colour of the hidden area image under the tapped
 * point (view coordinates) and looks it up in the view's colour-to-area map; the listener is told
 * on the main thread.
 */
public final class AreaTapTask implements Runnable {
    public final ZoneTapImageView view;
    public final int x;
    public final int y;
    public final AbstractAreaListener listener;

    public AreaTapTask(ZoneTapImageView view, int x, int y, AbstractAreaListener listener) {
        this.view = view;
        this.x = x;
        this.y = y;
        this.listener = listener;
    }

    @Override
    public final void run() {
        String area = null;
        Drawable drawable = view.areaView.getDrawable();
        if (drawable instanceof BitmapDrawable && view.areaAttacher != null && view.areaMap != null) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // View coordinates back to bitmap pixels through the inverse of the displayed matrix.
            Matrix inverse = new Matrix();
            view.areaAttacher.getDisplayMatrix().invert(inverse);
            float[] point = {x, y};
            inverse.mapPoints(point);
            int px = (int) point[0];
            int py = (int) point[1];
            if (bitmap != null && px >= 0 && py >= 0 && px < bitmap.getWidth() && py < bitmap.getHeight()) {
                area = view.areaMap.get(bitmap.getPixel(px, py));
            }
        }
        final String found = area;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onAreaObtained(found);
                }
            });
        }
    }
}
