/*
 * Runnable with two jobs, chosen by the constructor used. Kind 0 reports the measurement runtime's
 * enabled flag to a callback. Kind 1 appends a timestamped message to a "laost" file in the
 * external cache directory and keeps that file to 50 lines. The same two fields hold different
 * types for each kind, so run casts them according to kind.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;

public final class LogWriteTask implements Runnable {
    /**
     * Either 0 or 1; it decides which casts run applies to payload and target.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public LogWriteTask(AppMeasurementDynamiteService service, ResultCallback2 callback) {
        this.kind = 0;
        this.payload = service;
        this.target = callback;
    }

    public LogWriteTask(Context context, String message) {
        this.kind = 1;
        this.target = context;
        this.payload = message;
    }

    public void run() {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;
        switch(kind) {
            case 0: {
                ResultSender resultSender = ((AppMeasurementDynamiteService)payload).d.resultSender;
                AppMeasurementRuntime.checkInitialized(resultSender);
                ResultCallback2 callback = (ResultCallback2) target;
                AppMeasurementRuntime runtime = ((AppMeasurementDynamiteService)payload).d;
                // A null enabled value is sent as false.
                resultSender.sendBoolean(callback, runtime.enabled != null && runtime.enabled);
                return;
            }
            case 1: {
                // With no context or no external cache directory, nothing is written.
                if(((Context)target) != null) {
                    File cacheDir = ((Context)target).getExternalCacheDir();
                    if(cacheDir != null) {
                        String path = Strings2.appendAll(new StringBuilder().append(cacheDir.getPath()), File.separator, "laost");
                        // Each entry becomes "<currentTimeMillis>-<message>".
                        String content = String.valueOf(System.currentTimeMillis()) + "-" + ((String)payload);
                        File file = new File(path);
                        String existing = null;
                        // Reads the whole file and appends "\n" after each line, so existing text
                        // ends in a newline and the new entry starts a fresh line; a missing file
                        // leaves existing null and the entry is written alone.
                        try(BufferedReader reader = new BufferedReader(new FileReader(file))) {
                            StringBuilder builder = new StringBuilder();
                            while(true) {
                                String line = reader.readLine();
                                if(line == null) {
                                    break;
                                }

                                builder.append(line);
                                builder.append("\n");
                            }

                            existing = builder.toString();
                        }
                        catch(FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        catch(IOException e) {
                            e.printStackTrace();
                        }

                        if(existing != null) {
                            content = Strings2.concat(existing, content);
                        }

                        // keep only the last 50 lines
                        if(content.split("\r\n|\r|\n").length > 50) {
                            // With 52 lines, copyOfRange(lines, 2, 52) keeps the last 50 and joins
                            // them with "\n", which drops any trailing newline.
                            String[] lines = content.split("\r\n|\r|\n");
                            content = TextUtils.join("\n", (String[]) Arrays.copyOfRange(lines, lines.length - 50, lines.length));
                        }

                        try {
                            // Overwrites the file with the trimmed content rather than appending
                            // to it.
                            FileOutputStream stream = new FileOutputStream(file.getPath());
                            stream.write(content.getBytes());
                            stream.close();
                        }
                        catch(IOException e) {
                            e.printStackTrace();
                        }
                    }
                }

                return;
            }
        }

    }
}
