package unnamed;

import android.content.Context;

/** A step run at the app's start with its context (AppStartupAction). */
public interface StartupCallback {
    void run(Context context);
}
