package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

/**
 * Installs the Play services security provider off the main thread and reports the outcome to the
 * callback on the main thread.
 */
public final class AppInitializerTask extends AsyncTask<Void, Void, Integer> {
    public final Context context;
    public final CallbackRegistry.Callback callback;

    public AppInitializerTask(Context context, CallbackRegistry.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        try {
            ProviderInstaller.installIfNeeded(context);
            return 0;
        } catch (GooglePlayServicesRepairableException e) {
            return e.getConnectionStatusCode();
        } catch (GooglePlayServicesNotAvailableException e) {
            return e.errorCode;
        }
    }

    @Override
    protected void onPostExecute(Integer errorCode) {
        if (errorCode == 0) {
            callback.onProviderInstalled();
        } else {
            callback.onProviderInstallFailed(errorCode, null);
        }
    }
}
