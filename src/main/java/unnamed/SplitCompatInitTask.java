/*
 * Runnable that makes the split-install receiver registry keep its broadcast receiver on. It
 * creates the shared registry once under the class lock, then sets alwaysOn and calls
 * updateReceiver under the registry's own lock. A SecurityException from this work is logged and
 * swallowed rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.play.core.splitinstall.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class SplitCompatInitTask implements Runnable {
	public final Context context;

	public SplitCompatInitTask(Context context) {
		this.context = context;
	}

	@Override
	public final void run() {
		Context context2 = this.context;
		AtomicReference atomicReference = SplitCompatHolder.instanceRef;
		try {
			ReceiverRegistry registry;
			// Lazily create the shared registry instance
			synchronized (SplitInstallReceiverRegistry.class) {
				if (SplitInstallReceiverRegistry.instance == null) {
					SplitInstallReceiverRegistry.instance = new SplitInstallReceiverRegistry(context2, zzo.INSTANCE);
				}
				registry = SplitInstallReceiverRegistry.instance;
			}
			// The flag change and updateReceiver happen under one lock on the registry, so other
			// code locking it sees both steps or neither.
			synchronized (registry) {
				registry.alwaysOn = true;
				registry.updateReceiver();
			}
		} catch (SecurityException e) {
			Log.e("SplitCompat", "Failed to set broadcast receiver to always on.");
		}
	}
}
