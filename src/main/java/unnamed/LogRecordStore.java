package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/** The in/out decision logs, one file per building under files/inside_logs/ (read by InsideLogsOnSubscribe). */
public final class LogRecordStore {
    public final Context context;

    public LogRecordStore(Context context) {
        this.context = context;
    }

    public final synchronized void append(long buildingId, String message, long time) throws IOException {
        File dir = new File(context.getFilesDir(), "inside_logs");
        dir.mkdirs();
        try (FileWriter writer = new FileWriter(new File(dir, "inside_log_" + buildingId), true)) {
            writer.write(time + " " + message + "\n");
        }
    }
}
