package unnamed;

import android.content.Context;

/**
 * The progress dialog of a connection in progress (its icon and colours set by the caller).
 */
public class StatusDialog extends CustomDialog {
    public StatusDialog(Context context) {
        super(context);
    }
}
