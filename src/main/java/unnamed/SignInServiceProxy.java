/*
 * Binder proxy for the sign-in service interface, which passes that interface's descriptor to the
 * base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class SignInServiceProxy extends BaseBinderProxy {
    public SignInServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.signin.internal.ISignInService");
    }
}
