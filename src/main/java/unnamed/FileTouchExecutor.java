package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps the video cache within bounds: a used file is touched, then the least recently used files
 * are deleted until {@link #accept} takes what is left.
 */
public abstract class FileTouchExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public abstract boolean accept(File file, long totalSize, int totalCount);

    public final class TouchTask implements Callable<Void> {
        public final File file;

        public TouchTask(File file) {
            this.file = file;
        }

        @Override
        public Void call() {
            file.setLastModified(System.currentTimeMillis());
            File[] files = file.getParentFile().listFiles();
            if (files == null) {
                return null;
            }
            Arrays.sort(files, Comparator.comparingLong(File::lastModified));
            long totalSize = 0;
            for (File f : files) {
                totalSize += f.length();
            }
            int count = files.length;
            for (File f : files) {
                if (accept(f, totalSize, count)) {
                    break;
                }
                long length = f.length();
                if (f.delete()) {
                    totalSize -= length;
                    count--;
                }
            }
            return null;
        }
    }
}
