package unnamed;

import android.content.Intent;

/** Handles an intent for a target (IntentHandlerHolder). */
public interface IntentHandler {
    void dispatch(Object target, Intent intent);
}
