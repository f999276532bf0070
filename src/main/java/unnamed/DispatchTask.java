/*
 * Runs one of two deferred actions, chosen by which constructor built the task. Mode 1 computes a
 * config value into a shared AtomicReference and wakes a thread waiting on it. Mode 2 passes an
 * Intent to a holder's handler.
 */
package unnamed;

import android.content.Intent;

import java.util.concurrent.atomic.AtomicReference;

public final class DispatchTask implements Runnable {
    public final Object target;
    public final int mode;
    public final Object payload;

    public DispatchTask(Object target, Intent payload) {
        this.mode = 2;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        // The mode is fixed by the constructor: 2 for the Intent form, 1 for the ScreenComponent
        // form. Any mode other than 1 takes the Intent path.
        switch (this.mode) {
            case 1:
                AtomicReference atomicRef = (AtomicReference) this.target;
                // The set and notify happen while holding the reference's monitor, so a thread in
                // wait() on the same object sees the value once it wakes. Notify sits in finally,
                // so a waiter is released even if the lookup throws.
                synchronized (atomicRef) {
                    try {
                        ScreenComponent screenComponent = (ScreenComponent) this.payload;
                        ((AtomicReference) this.target).set(screenComponent.service.config.lookup(screenComponent.service.getAppInfo().getAppId(), ConfigKeys.LOOKUP_KEY));
                    } finally {
                        ((AtomicReference) this.target).notify();
                    }
                }
                return;
            default:
                // The target must be an IntentHandlerHolder and the payload an Intent, or the
                // casts throw.
                IntentHandlerHolder holder = (IntentHandlerHolder) this.target;
                Intent intent = (Intent) this.payload;
                holder.handler.dispatch(holder.callbackTarget, intent);
                return;
        }
    }

    public DispatchTask(ScreenComponent payload, AtomicReference target) {
        this.mode = 1;
        this.payload = payload;
        this.target = target;
    }
}
