package unnamed;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Loads remote images into image views (Picasso) and tints image views from colour resources.
 */
public final class ImageLoader {
    private ImageLoader() {}

    /** Told when an image has been loaded into its view. */
    public interface LoadListener {
        void onLoaded();
    }

    /** Told where a bitmap was saved (null when it could not be saved). */
    public interface BitmapCallback {
        void onFileSaved(File file);
    }

    /** Told of a bitmap downloaded (null when it could not be). */
    public interface DownloadListener {
        void onDownloadSuccess(android.graphics.Bitmap bitmap);
    }

    public static void load(ImageView view, String url, final LoadListener listener) {
        if (view == null || url == null || url.isEmpty()) return;
        Picasso.get().load(url).into(view, new Callback() {
            @Override
            public void onSuccess() {
                if (listener != null) listener.onLoaded();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    public static void load(ImageView view, String url) {
        load(view, url, null);
    }

    public static void loadImage(ImageView view, String url, LoadListener listener) {
        load(view, url, listener);
    }

    public static void loadInto(ImageView view, String url) {
        load(view, url, null);
    }

    /** Tints the view with the colour (or colour state list) resource. */
    public static void tint(int colorRes, ImageView view) {
        if (view == null) return;
        ImageViewCompat.setImageTintList(view, ContextCompat.getColorStateList(view.getContext(), colorRes));
    }

    public static void applyTint(int colorRes, ImageView view) {
        tint(colorRes, view);
    }

    public static void setTint(int colorRes, ImageView view) {
        tint(colorRes, view);
    }
}
