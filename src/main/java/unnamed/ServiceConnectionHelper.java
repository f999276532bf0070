package unnamed;

import android.content.Context;

import com.google.android.gms.common.internal.GmsClientSupervisor;

/** Finds the served GmsClientSupervisor that binds the clients to their services. */
public final class ServiceConnectionHelper {
    private ServiceConnectionHelper() {
    }

    public static GmsClientSupervisor getServiceManager(Context context) {
        return GmsClientSupervisor.getInstance(context);
    }
}
