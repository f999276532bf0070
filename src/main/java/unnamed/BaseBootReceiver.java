package unnamed;

import me.melnedor.base.receivers.BootCompleteReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelretia.salida.Salida;

/**
 * The in/out SDK's boot handling: after the device starts, tracking resumes if the SDK was enabled
 * for a user before (its configuration and user id are kept in "salida_prefs"). As the app's boot
 * receiver's base it first injects that receiver's core, as a Hilt base does.
 */
public class BaseBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (this instanceof BootCompleteReceiver) {
            // The app's boot receiver gets its core from the application component first.
            ((ReceiverInjector) ComponentLookup.generatedComponent(context)).injectBootCompleteReceiver((BootCompleteReceiver) this);
        }
        if (intent != null && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            boolean resumed = Salida.getInstance(context).resume();
            Logger2.logDebug("SLD-Boot", resumed ? "Tracking restarted after boot" : "SDK not enabled, nothing to restart");
        }
    }
}
