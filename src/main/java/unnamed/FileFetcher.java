package unnamed;

import java.io.File;

/**
 * Where a downloaded image was saved ({@link BitmapCacheSaver}).
 */
public final class FileFetcher {
    private FileFetcher() {
    }

    /** Told of the saved file (null when the image could not be had). */
    public interface BitmapCallback extends ImageLoader.BitmapCallback {
        void onFileReady(File file);

        @Override
        default void onFileSaved(File file) {
            onFileReady(file);
        }
    }
}
