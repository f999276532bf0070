/*
 * Caches Lottie network downloads in a lottie_network_cache directory under the app's cache
 * directory. buildFileName turns a key into a file-safe name. getCacheDirectory makes sure the
 * directory exists. writeToCache streams the data into a temporary-named file there and returns
 * that file.
 */
package unnamed;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.airbnb.lottie.network.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class LottieNetworkCache {
    public final LottieNetworkCacheProvider provider;

    public LottieNetworkCache(ContextCacheProvider provider) {
        this.provider = provider;
    }

    public final File getCacheDirectory() {
        // This cast relies on the constructor, which accepts only a ContextCacheProvider.
        ContextCacheProvider cacheProvider = (ContextCacheProvider) this.provider;
        File file = new File(cacheProvider.context.getCacheDir(), "lottie_network_cache");
        // A plain file with the directory's name is deleted first, because mkdirs cannot create a
        // directory over a file.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public static String buildFileName(String key, FileExtension fileExtension, boolean temp) {
        StringBuilder sb = new StringBuilder("lottie_cache_");
        // Strips every non-word character. For example, the key "a/b-c.json" becomes "abcjson", so
        // with a .json extension and temp set the name is "lottie_cache_abcjson.temp.json".
        sb.append(key.replaceAll("\\W+", ""));
        String suffix = fileExtension.extension;
        if (temp) {
            suffix = ".temp" + fileExtension.extension;
        }
        sb.append(suffix);
        return sb.toString();
    }

    // Copies the stream into a temporary cache file; both streams are closed afterwards.
    public final File writeToCache(String key, InputStream inputStream, FileExtension fileExtension) throws IOException {
        // With temp set, the file name carries .temp before the extension.
        String fileName = buildFileName(key, fileExtension, true);
        File file = new File(getCacheDirectory(), fileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }
}
