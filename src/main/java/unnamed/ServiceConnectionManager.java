package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.stats.ConnectionTracker;

/**
 * Binds Play services connections (ServiceBindingConnection) through the served ConnectionTracker:
 * the app context, the lock the connections change state under, the handler their bind timeouts are
 * posted on, and how long a bind may take.
 */
public final class ServiceConnectionManager {
    public final Object lock = new Object();
    public final Context context;
    public final Handler handler;
    public final ConnectionTracker serviceBinder = ConnectionTracker.getInstance();
    public final long bindTimeoutMillis;

    public ServiceConnectionManager(Context context, Looper looper, long bindTimeoutMillis) {
        this.context = context.getApplicationContext();
        this.handler = new Handler(looper);
        this.bindTimeoutMillis = bindTimeoutMillis;
    }
}
