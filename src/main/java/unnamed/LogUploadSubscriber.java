/*
 * Logs a log upload's outcome: a debug message on completion, or the error and its throwable at
 * level D.
 */
package unnamed;

public final class LogUploadSubscriber extends Subscriber2<Boolean> {
    @Override
    public void onCompleted() {
        Logger2.logDebug("SLD-CronWorker", "Upload inside inside log files OK");
    }

    @Override
    public void onError(Throwable e) {
        Logger2.log(Logger2.LogRecord.Level2.D, "SLD-CronWorker", "Error uploading inside log files", e);
    }
}
