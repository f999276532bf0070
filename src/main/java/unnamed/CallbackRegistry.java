package unnamed;

import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

/**
 * Listener types of the start-up tasks.
 */
public final class CallbackRegistry {

    /**
     * Told how the security provider install ended; both results do nothing unless overridden.
     */
    public interface Callback extends ProviderInstaller.ProviderInstallListener {
        @Override
        default void onProviderInstalled() {
        }

        @Override
        default void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        }
    }
}
