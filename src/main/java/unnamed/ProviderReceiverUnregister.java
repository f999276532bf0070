/*
 * Unregisters the inherited receiver through the application context and clears it, so repeated
 * calls only log that nothing is registered.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A {@link ProviderReceiverBase} implementation which unregisters the provider broadcast receiver.
 */
public final class ProviderReceiverUnregister extends ProviderReceiverBase {
    public ProviderReceiverUnregister(@NonNull final Context context) {
        super(context);
    }

    @Override
    public void unregister() {
        String message = "Provider broadcast receiver doesn't exists, don't unregister it";
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            // Clearing the field stops a second call from unregistering the same receiver, which
            // the platform rejects with an exception.
            receiver = null;
            message = "Unregistered provider broadcast receiver";
        }
        Logger2.logDebug("SLD-ProviderReceiverUn", message);
    }
}
