package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class MultiInstanceRegistrar implements Runnable {
    public final hl1 owner;

    public MultiInstanceRegistrar(hl1 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        hl1 owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        try {
            InvalidationService it = owner.f;
            // When owner.f is null nothing is registered and no error is reported.
            if (it != null) {
                owner.d = it.registerCallback(owner.g, owner.a_4);
                e31 tracker = owner.b;
                e31.c_2 observer = owner.e;
                if (observer != null) {
                    tracker.a(observer);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
            }
        } catch (RemoteException e) {
            // The exception is logged and swallowed, and every call after registerCallback in the
            // try block is skipped.
            Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
        }
    }
}
