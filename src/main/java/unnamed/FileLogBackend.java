package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * Disk log of the in/out SDK: one file per app (logsDir/appName.log), a line per record:
 * "appName [thread] deviceLabel level header - message".
 */
public final class FileLogBackend {
    public final String appName;
    public final String deviceLabel;
    public final File logFile;
    public final LineWriter writer = new LineWriter();

    public FileLogBackend(String appName, File logsDir, String deviceLabel) throws IOException {
        if (!logsDir.isDirectory() && !logsDir.mkdirs()) {
            throw new IOException("Can't create " + logsDir);
        }
        this.appName = appName;
        this.deviceLabel = deviceLabel;
        this.logFile = new File(logsDir, appName + ".log");
    }

    /** The files of the logs dir, for the log upload (ListLogFiles); none when the dir is gone. */
    public File[] listLogFiles() {
        File[] files = logFile.getParentFile().listFiles();
        return files != null ? files : new File[0];
    }

    /** After an upload deleted the sent files: the logs dir stands again for the next records. */
    public void reset() throws IOException {
        File logsDir = logFile.getParentFile();
        if (!logsDir.isDirectory() && !logsDir.mkdirs()) {
            throw new IOException("Can't create " + logsDir);
        }
    }

    public final class LineWriter {
        public synchronized void write(String appName, long threadId, String deviceLabel, String level,
                                       String header, String message) {
            try (Writer out = new FileWriter(logFile, true)) {
                out.write(appName + " [" + threadId + "] " + deviceLabel + " " + level + " " + header
                        + " - " + message + "\n");
            } catch (IOException e) {
                // a record that can't be written is dropped
            }
        }
    }
}
