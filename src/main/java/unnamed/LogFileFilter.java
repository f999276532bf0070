/*
 * Filename filter whose mode picks the test: mode 0 accepts names starting with "inside_log_"; any
 * other mode ignores the name and returns whether dir is a directory.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class LogFileFilter implements FilenameFilter {
    public final int mode;

    @Override
    public final boolean accept(File dir, String filename) {
        switch (this.mode) {
            case 0:
                return filename.startsWith("inside_log_");
            default:
                return dir.isDirectory();
        }
    }

    public LogFileFilter(int mode) {
        this.mode = mode;
    }
}
