package unnamed;

import android.os.IBinder;

/** Proxy for a remote Play services interface: a ServiceProxy under the name the proxies extend. */
public class BaseBinderProxy extends ServiceProxy {
    public BaseBinderProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
