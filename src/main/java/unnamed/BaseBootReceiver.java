package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelretia.salida.Salida;

/**
 * The in/out SDK's boot handling: after the device starts, tracking resumes if the SDK was enabled
 * for a user before (its configuration and user id are kept in "salida_prefs").
 */
public class BaseBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            boolean resumed = Salida.getInstance(context).resume();
            Logger2.logDebug("SLD-Boot", resumed ? "Tracking restarted after boot" : "SDK not enabled, nothing to restart");
        }
    }
}
