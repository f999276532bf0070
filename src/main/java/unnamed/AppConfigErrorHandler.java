/*
 * Logs a fixed error message when a remote app configuration request fails, ignoring the
 * throwable, and returns unit.
 */
package unnamed;

import android.util.Log;

public final class AppConfigErrorHandler implements Function1 {

    @Override
    public final Object invoke(Object receiverObject) {
        Throwable error = (Throwable) receiverObject;
        Log.e("MAINACTIVITY","APPCONFIG REMOTE ERRooor");
        return UnitValue.INSTANCE;
    }

}
