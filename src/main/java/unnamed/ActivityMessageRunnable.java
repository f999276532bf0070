package unnamed;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a message on an activity (run on its UI thread).
 */
public final class ActivityMessageRunnable implements Runnable {
    public final Activity activity;
    public final String message;

    public ActivityMessageRunnable(Activity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
