/*
 * Registers the owner's callback with Room's multi-instance invalidation service, stores the
 * client id it returns, and then adds the owner's observer to its invalidation tracker. This runs
 * only while the owner holds a service.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class MultiInstanceRegistrar implements Runnable {
    public final MultiInstanceInvalidationClient owner;

    public MultiInstanceRegistrar(MultiInstanceInvalidationClient owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        MultiInstanceInvalidationClient owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        try {
            androidx.room.IMultiInstanceInvalidationService it = owner.service;
            // When owner.service is null nothing is registered and no error is reported.
            if (it != null) {
                // clientId is set before the observer check, so the id is kept even when the
                // observer turns out to be missing.
                owner.clientId = it.registerCallback(owner.callback, owner.name);
                androidx.room.InvalidationTracker tracker = owner.invalidationTracker;
                androidx.room.InvalidationTracker.Observer observer = owner.observer;
                if (observer != null) {
                    tracker.addObserver(observer);
                } else {
                    // A null observer throws Kotlin's UninitializedPropertyAccessException; the
                    // following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
            }
        } catch (RemoteException e) {
            // If registerCallback throws RemoteException, clientId is left unchanged and no
            // observer is added.
            Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
        }
    }
}
