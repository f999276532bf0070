package unnamed;

import android.os.IBinder;

/** Proxy for Play services' remote IAuthService. */
public final class AuthServiceStub extends BaseBinderProxy {
    public AuthServiceStub(IBinder remote) {
        super(remote, "com.google.android.gms.auth.api.internal.IAuthService");
    }
}
