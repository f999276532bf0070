package unnamed;

import android.app.Activity;

/**
 * Ends the login video screen once its logo has been shown.
 */
public final class ImageShowTask implements Runnable {
    public final Activity context;

    public ImageShowTask(Activity context) {
        this.context = context;
    }

    @Override
    public void run() {
        context.finish();
    }
}
