package unnamed;

import android.os.IBinder;

/** Proxy for a remote maps interface (same base as BaseBinderProxy). */
public class RemoteProxyBase extends BaseBinderProxy {
    public RemoteProxyBase(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
