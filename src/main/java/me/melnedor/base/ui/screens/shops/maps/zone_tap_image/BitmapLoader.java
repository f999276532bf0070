/*
 * Loads drawable resources into ImageViews off the UI thread, with a shared in-memory LRU cache.
 * loadBitmap checks the cache first and, on a hit, sets the bitmap and calls the listener at once.
 * On a miss it installs an AsyncDrawable that keeps the old bitmap visible and weakly points at a
 * new BitmapWorkerTask, then runs that task on the shared thread pool. The task decodes a
 * downsampled bitmap and caches it; back on the UI thread it shows the bitmap only if the view
 * still points at that task. cancelPotentialWork uses the same AsyncDrawable link to skip
 * duplicate work or cancel a stale load.
 */
package me.melnedor.base.ui.screens.shops.maps.zone_tap_image;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import androidx.collection.LruCache;

import java.lang.ref.WeakReference;

public final class BitmapLoader {

    /**
     * Process-wide cache keyed by the resource id as a decimal string; getCache creates it lazily,
     * so the first caller's context fixes its size.
     */
    public static LruCache<String, Bitmap> sCache = null;

    public static LruCache<String, Bitmap> getCache(Context context){

        if (sCache == null){
            // Memory class is in megabytes; a 64 MB class gives 64 * 1048576 / 8 = 8,388,608,
            // counted in bytes via sizeOf below.
            final int cacheSize = 1024 * 1024 * ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).
                    getMemoryClass() / 8;

            sCache = new LruCache<String, Bitmap>(cacheSize) {
                // entries are sized by their byte count
                @Override
                public final int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };
        }
        return sCache;
    }

    /**
     * Touches the ImageView directly, so it must run on the UI thread; width and height are the
     * target size for downsampling, not the size the view is given.
     */
    public static void loadBitmap(Context context, int resId, ImageView imageView,
                           int width, int height, OnLoadListener listener) {

        // False only when the view already has a started task for this same id; nothing more is
        // done then, and the listener passed here is never called.
        if (cancelPotentialWork(resId, imageView)) {
            final Resources res = context.getResources();

            final String imageKey = String.valueOf(resId);

            final Bitmap bitmap = getCache(context).get(imageKey);

            if (bitmap == null) {
                res.getResourceEntryName(Integer.parseInt(imageKey));
            } else {
                res.getResourceEntryName(Integer.parseInt(imageKey));
            }

            // A cache hit is applied synchronously, so the listener runs before loadBitmap
            // returns.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
                listener.onLoaded();
            } else {

                final BitmapWorkerTask task = new BitmapWorkerTask(imageView,context,width,height,listener);
                // The view's current bitmap, if any, becomes the placeholder, so the view keeps
                // its old image while the decode runs.
                final BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();

                // The AsyncDrawable must be installed before the task starts, because
                // cancelPotentialWork and onPostExecute find the task only through the view's
                // drawable.
                imageView.setImageDrawable(new AsyncDrawable(res, drawable != null ? drawable.getBitmap()
                        : null, task));

                // The thread pool executor lets the map and area images decode in parallel instead
                // of queuing on AsyncTask's serial default executor.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, resId);

                res.getResourceEntryName(resId);
            }
        }
    }

    // Returns false when a task for the same resource is already running; otherwise cancels any other task
    private static boolean cancelPotentialWork(int data, ImageView imageView) {
        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {
            final int resourceId = bitmapWorkerTask.resourceId;
            // resourceId stays 0 until doInBackground starts, so a task for the same id that is
            // still queued is cancelled and replaced rather than reused.
            if (resourceId != 0 && resourceId == data) {
                return false;
            } else {
                // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so its bitmap
                // is never shown, though its decode may still finish and be cached.
                bitmapWorkerTask.cancel(true);
            }
        }

        return true;
    }

    /**
     * Null when the view is null, when it holds a drawable that is not an AsyncDrawable, or when
     * the weakly held task has been collected.
     */
    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    /**
     * Decodes in two passes: the first reads only the image bounds, and the second decodes pixels
     * at the chosen power-of-two sample size.
     */
    private static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        res.getResourceEntryName(resId);

        final BitmapFactory.Options options = new BitmapFactory.Options();
        int inSampleSize = 1;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        final int height = options.outHeight;
        final int width = options.outWidth;

        // Example: a 2000x1000 (width x height) image requested at 500x250 gives halves 1000x500;
        // both exceed the request, so the sample becomes 2, then 500 > 500 fails, leaving 2 and a
        // 1000x500 decode. With a requested size of 0 the loop keeps doubling until one half side
        // divided by the sample reaches 0.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // largest power of two that keeps both dimensions above the requested size
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;
        res.getResourceEntryName(resId);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public static final class BitmapWorkerTask extends AsyncTask<Integer, Void, Bitmap> {

        /**
         * Held weakly so a pending decode does not keep a discarded view alive.
         */
        public final WeakReference<ImageView> imageViewRef;

        /**
         * Written on the pool thread in doInBackground and read by cancelPotentialWork on the UI
         * thread.
         */
        public int resourceId = 0;

        public final Context context;

        public final int reqWidth;
        public final int reqHeight;

        public final OnLoadListener listener;

        public BitmapWorkerTask(final ImageView imageView, Context context, int width, int height,OnLoadListener listener) {

            imageViewRef = new WeakReference<>(imageView);

            this.context = context;

            this.reqWidth = width;
            this.reqHeight = height;

            this.listener = listener;
        }

        @Override
        public final Bitmap doInBackground(Integer... params) {
            resourceId = params[0];

            context.getResources().getResourceEntryName(resourceId);

            final Bitmap bitmap = decodeSampledBitmapFromResource(context.getResources(),resourceId,reqWidth,reqHeight);

            context.getResources().getResourceEntryName(resourceId);

            final String imageKey = String.valueOf(params[0]);

            // Stores only when the key is absent, so if two tasks decode the same id the first
            // cached bitmap is kept, while each task still returns its own decode.
            if ( getCache(context).get(imageKey) == null){
                getCache(context).put(imageKey,bitmap);
            }
            return bitmap;
        }

        @Override
        public final void onPostExecute(Bitmap bitmap) {
            // Covers a cancel that arrives after the background work has already finished.
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewRef != null && bitmap != null) {
                final ImageView imageView = imageViewRef.get();
                final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);
                // Identity check: if the view has since started a different load, its
                // AsyncDrawable points at another task and this stale result is dropped without
                // calling the listener.
                if (this == bitmapWorkerTask && imageView != null) {
                    imageView.setImageBitmap(bitmap);
                    if(listener != null)listener.onLoaded();
                }
            }
        }
    }

    public static final class AsyncDrawable extends BitmapDrawable {

        /**
         * Held weakly so the drawable, which the view keeps, does not keep a finished task alive.
         */
        public final WeakReference<BitmapWorkerTask> bitmapWorkerTaskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap, BitmapWorkerTask task) {
            super(res, bitmap);
            this.bitmapWorkerTaskReference = new WeakReference<>(task);
        }

        private BitmapWorkerTask getBitmapWorkerTask() {
            return bitmapWorkerTaskReference.get();
        }
    }

    /**
     * Invoked on the UI thread only after a bitmap has actually been set on the view, either from
     * a cache hit or from the task that the view still points at.
     */
    public interface OnLoadListener{
        void onLoaded();
    }
}
