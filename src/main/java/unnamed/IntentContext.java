/*
 * Holds an owner, a listener, an Intent and a Context as one immutable value, each field final and
 * set only by the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class IntentContext {
    public final ew4 owner;
    public final pt2 listener;
    public final Intent intent;
    public final Context context;

    public IntentContext(ew4 owner, gx3 listener, Intent intent, Context context) {
        this.owner = owner;
        this.listener = listener;
        this.intent = intent;
        this.context = context;
    }
}
