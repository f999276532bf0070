package unnamed;

import me.melnedor.base.receivers.BootCompleteReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The app's boot receiver's base: it injects that receiver's core, as a Hilt base does. Tracking comes back
 * after boot only through the app's own start of the in/out SDK (the data check, setToken, the licence check).
 */
public class BaseBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (this instanceof BootCompleteReceiver) {
            // The app's boot receiver gets its core from the application component first.
            ((ReceiverInjector) ComponentLookup.generatedComponent(context)).injectBootCompleteReceiver((BootCompleteReceiver) this);
        }
    }
}
