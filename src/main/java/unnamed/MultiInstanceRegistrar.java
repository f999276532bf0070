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
            androidx.room.IMultiInstanceInvalidationService it = owner.f;
            // When owner.f is null nothing is registered and no error is reported.
            if (it != null) {
                owner.d = it.registerCallback(owner.g, owner.a_4);
                androidx.room.InvalidationTracker tracker = owner.b;
                androidx.room.InvalidationTracker.Observer observer = owner.e;
                if (observer != null) {
                    tracker.addObserver(observer);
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
