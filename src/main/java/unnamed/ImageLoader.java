package unnamed;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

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

    private static final java.util.Set<com.squareup.picasso.Target> PENDING = new java.util.HashSet<>();

    /** Downloads the image and hands the bitmap (null when it fails) to the listener. */
    public static void load(android.content.Context context, final DownloadListener listener, String url) {
        if (url == null || url.isEmpty()) {
            listener.onDownloadSuccess(null);
            return;
        }
        com.squareup.picasso.Target target = new com.squareup.picasso.Target() {
            @Override
            public void onBitmapLoaded(android.graphics.Bitmap bitmap, Picasso.LoadedFrom from) {
                PENDING.remove(this);
                listener.onDownloadSuccess(bitmap);
            }

            @Override
            public void onBitmapFailed(Exception e, android.graphics.drawable.Drawable errorDrawable) {
                PENDING.remove(this);
                listener.onDownloadSuccess(null);
            }

            @Override
            public void onPrepareLoad(android.graphics.drawable.Drawable placeHolderDrawable) {
            }
        };
        PENDING.add(target);
        Picasso.get().load(url).into(target);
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

    /** Tints the view with the colour resource, as a colour filter (setColorFilter(null) clears it). */
    public static void tint(int colorRes, ImageView view) {
        if (view == null) return;
        view.setColorFilter(ContextCompat.getColor(view.getContext(), colorRes), android.graphics.PorterDuff.Mode.SRC_IN);
    }

    public static void applyTint(int colorRes, ImageView view) {
        tint(colorRes, view);
    }

    public static void setTint(int colorRes, ImageView view) {
        tint(colorRes, view);
    }
}
