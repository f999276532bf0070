/*
 * Chooses one of three actions by kind. Kind 0 looks up a config value for the service host's
 * identity and stores it in an AtomicReference. Kind 1 passes a Bundle to the target's d method.
 * Any other kind reports a Building to an InOutListener. target and payload are typed Object and
 * cast by kind, so they must match the kind given.
 */
package unnamed;

import android.os.Bundle;

import com.pelretia.salida.Building;
import com.pelretia.salida.InOutListener;

import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable2 implements Runnable {

	public final int kind;
	public final Object target;
	public final Object payload;

	public DispatchRunnable2(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Fixes kind at 0. Unlike the general constructor, it stores the service as payload and the
	 * reference as target.
	 */
	public DispatchRunnable2(MeasurementService service, AtomicReference reference) {
		this.kind = 0;
		this.payload = service;
		this.target = reference;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0: {
				AtomicReference atomicReference = (AtomicReference) this.target;
				// The lookup and the notify run while holding the reference's monitor, which
				// notify requires. A waiting thread must synchronize on the same reference.
				synchronized (atomicReference) {
					try {
						atomicReference = (AtomicReference) this.target;
						atomicReference.set(((MeasurementService) this.payload).host.config.lookup(((MeasurementService) this.payload).host.identity().getId(), ConfigKeys.LOOKUP_KEY));
					} finally {
						// Wakes the thread waiting on the reference for the result.
						((AtomicReference) this.target).notify();
					}
				}
				return;
			}
			case 1: {
				((com.google.android.play.core.assetpacks.b_2) this.target).d((Bundle) this.payload);
				return;
			}
			default: {
				InOutListener inOutListener = (InOutListener) this.target;
				// With a null listener the default case does nothing.
				if (inOutListener != null) {
					inOutListener.outReceived((Building) this.payload);
					return;
				}
			}
		}
	}
}
