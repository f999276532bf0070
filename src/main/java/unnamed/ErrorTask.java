/*
 * Turns a connection result code into a reported error. Subclasses decide whether a zero code
 * counts as resolvable and how the error is reported.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

public abstract class ErrorTask extends BaseTask {
    public final Callback callback;
    public final int resultCode;
    public final Bundle extras;

    @Override
    public final void execute() {
        Callback callback = this.callback;
        int resultCode = this.resultCode;
        // With code 0, nothing happens when isResolvable() returns true. Otherwise the callback
        // gets result 1, and a ConnectionError with code 8 and no intent is reported.
        if (resultCode == 0) {
            if (!this.isResolvable()) {
                callback.notifyResult(1, (Object)null);
                reportError(new ConnectionError(8, (PendingIntent)null));
            }
        } else {
            callback.notifyResult(1, (Object)null);
            PendingIntent pendingIntent = null;
            Bundle extras = this.extras;
            // The pending intent is optional: without extras, the error carries null.
            if (extras != null) {
                pendingIntent = (PendingIntent)extras.getParcelable("pendingIntent");
            }

            reportError(new ConnectionError(resultCode, pendingIntent));
        }

    }

    @Override
    public final void onCancelled() {
    }

    public ErrorTask(Callback callback, int resultCode, Bundle extras) {
        super(callback, Boolean.TRUE);
        this.callback = callback;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    public abstract boolean isResolvable();

    public abstract void reportError(ConnectionError error);
}
