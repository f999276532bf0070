package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

/** A gzipped copy of a log file beside it (".gz"), for upload. */
public final class FileCompressor {
    private FileCompressor() {
    }

    public static File compress(File file) throws IOException {
        File compressed = new File(file.getParentFile(), file.getName() + ".gz");
        try (InputStream in = new FileInputStream(file); OutputStream out = new GZIPOutputStream(new FileOutputStream(compressed))) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return compressed;
    }
}
