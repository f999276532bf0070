/*
 * Logs through static methods that all call log. log buffers records in memory while queueing is
 * set. Otherwise, when userTester is set, it sends them to a file backend that is created on first
 * use. initBackend reads userTester back from shared preferences, so the first dispatch can turn
 * dispatching off for later calls. Errors also go to Android's error log, whatever the other flags
 * are.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.pelretia.common.Zenrezo;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Logger with optional queueing and disk persistence.
 *
 * <p>When <em>queueing</em> is enabled, log records are buffered in memory
 * instead of being written immediately.</p>
 *
 * <p>When <em>userTester</em> is enabled (the default), records are
 * written through a disk-based {@link FileLogBackend}; otherwise they are
 * dropped. Errors are always also sent to Android's {@code Log.e()}.</p>
 */
public final class Logger2 {

    // ------------------------------------------------------------------
    // State
    // ------------------------------------------------------------------

    /** When true, log records are buffered for later processing. */
    public static boolean queueing;

    /** When true, logs are written to disk. Defaults to true. */
    public static boolean userTester = true;

    /** Lazily-initialised disk writer. */
    public static FileLogBackend backend;

    /** Buffered log records, populated only when {@link #queueing} is true. */
    public static ArrayList<LogRecord> pendingRecords;

    // ------------------------------------------------------------------
    // Public logging API
    // ------------------------------------------------------------------

    public static void logError(String tag, String message) {
        // The prefix is "[*] " when userTester is set and "[-] " otherwise, and this system log
        // call happens even while records are queued or dropped.
        Log.e(tag, "[" + (userTester ? "*" : "-") + "] " + message);
        log(LogRecord.Level2.E, tag, message, null);
    }

    public static void logConfigError(String message, RuntimeException exception) {
        // Config errors share one fixed tag and are logged at warning level, with the exception
        // kept on the record.
        log(LogRecord.Level2.W, "SLD-ConfigRmt", message, exception);
    }

    public static void logDebug(String tag, String message) {
        log(LogRecord.Level2.D, tag, message, null);
    }

    public static void logInfo(String tag, String message) {
        log(LogRecord.Level2.I, tag, message, null);
    }

    public static void logVerbose(String tag, String message) {
        log(LogRecord.Level2.V, tag, message, null);
    }

    public static void logWarning(String tag, String message) {
        log(LogRecord.Level2.W, tag, message, null);
    }

    // ------------------------------------------------------------------
    // Internal dispatch
    // ------------------------------------------------------------------

    public static void log(LogRecord.Level2 level, String tag, String message, Throwable exception) {
        // Queueing takes precedence over userTester: queued records are only stored here, never
        // dispatched.
        if (queueing) {
            LogRecord record = new LogRecord(level, tag, message, exception);
            // The buffer list is created on the first queued record.
            if (pendingRecords == null) {
                pendingRecords = new ArrayList<>();
            }
            pendingRecords.add(record);
        } else if (userTester) {
            dispatch(new LogRecord(level, tag, message, exception));
        }
    }

    public static void dispatch(LogRecord record) {
        // When the backend cannot be created, the record is dropped and creation is retried on the
        // next dispatch.
        if (backend == null && !initBackend()) {
            return;
        }

        LogRecord r = record;
        // Each level maps to a lowercase label; the writer also gets the app name, the current
        // thread id and the device label.
        switch (r.level) {
            case V:
                backend.writer.write(backend.appName, Thread.currentThread().getId(), backend.deviceLabel,
                        "verbose", r.formatHeader(), r.formatMessage());
                break;
            case D:
                backend.writer.write(backend.appName, Thread.currentThread().getId(), backend.deviceLabel,
                        "debug", r.formatHeader(), r.formatMessage());
                break;
            case I:
                backend.writer.write(backend.appName, Thread.currentThread().getId(), backend.deviceLabel,
                        "info", r.formatHeader(), r.formatMessage());
                break;
            case W:
                backend.writer.write(backend.appName, Thread.currentThread().getId(), backend.deviceLabel,
                        "warn", r.formatHeader(), r.formatMessage());
                break;
            case E:
                backend.writer.write(backend.appName, Thread.currentThread().getId(), backend.deviceLabel,
                        "error", r.formatHeader(), r.formatMessage());
                break;
        }
    }

    public static boolean initBackend() {
        Context context = Zenrezo.getContext();
        SharedPreferences prefs = context.getSharedPreferences("salida_prefs", Context.MODE_PRIVATE);
        // Overwrites the static flag from preferences, with true as the default when the key is
        // absent.
        userTester = prefs.getBoolean("is_user_tester", true);

        File logsDir = null;
        try {
            // Any exception while resolving the external cache directory leaves logsDir null,
            // which makes this method return false below.
            logsDir = new File(context.getExternalCacheDir(), "logs");
        } catch (Exception e) {
            logsDir = null;
        }

        String packageName = context.getPackageName();
        // Builds a device label from Build.MANUFACTURER and Build.MODEL, opened with "[" and
        // closed with "]".
        String model = Strings2.appendAndBuild(
                new StringBuilder("[").append(Build.MANUFACTURER).append(" "),
                Build.MODEL,
                "]");

        // A null package name, a null logs directory or an IOException from the backend
        // constructor all return false and leave backend null.
        try {
            if (packageName == null) {
                throw new IllegalArgumentException("Package name can't be null");
            }
            if (logsDir == null) {
                throw new IllegalArgumentException("Logs dir can't be null");
            }
            backend = new FileLogBackend(packageName, logsDir, model);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    // ------------------------------------------------------------------
    // Log record data class
    // ------------------------------------------------------------------

    public static final class LogRecord {

        public final Level2 level;
        public final String tag;
        public final String message;
        public final Throwable throwable;

        public LogRecord(Level2 level, String tag, String message, Throwable throwable) {
            this.level = level;
            this.tag = tag;
            this.message = message;
            this.throwable = throwable;
        }

        public enum Level2 {
            V, D, I, W, E
        }

        /**
         * Takes the time when formatting happens, not when the record was made, so a queued record
         * shows its dispatch time.
         */
        public final String formatHeader() {
            Date date = new Date();
            SimpleDateFormat fmt = new SimpleDateFormat("dd/MMM/yyyy:HH:mm:ss.SSS Z", Locale.US);
            return "[" + fmt.format(date) + "] " + tag;
        }

        /**
         * With a throwable, only its message is appended: "load failed" and "timeout" give "load
         * failed: timeout"; the stack trace is not included.
         */
        public final String formatMessage() {
            if (throwable == null) {
                return message;
            }
            StringBuilder sb = new StringBuilder(message);
            sb.append(": ").append(throwable.getMessage());
            return sb.toString();
        }

        @Override
        public final String toString() {
            return formatHeader() + " - " + formatMessage();
        }
    }
}
