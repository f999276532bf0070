/*
 * Builds a gw3 client from the given context, looper, settings and callbacks; options must be a
 * wa.a or the cast throws.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientFactory extends b7.a {
    @Override
    public final b7.e b(Context context, Looper looper, oq settings, b7.c_2 options, lp0.a connectionCallbacks, lp0.b_2 onConnectionFailedListener) {
        return new gw3(context, looper, settings, (wa.a) options, connectionCallbacks, onConnectionFailedListener);
    }
}
