/*
 * Base receiver that injects StatusChangeBroadcastReceiver's fields from the component found
 * through the context, at most once per instance. The subclass must call super.onReceive before
 * using anything injected.
 */
package me.melnedor.base.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ComponentLookup;
import unnamed.ReceiverInjector;

/** Hilt superclass to inject BroadcastReceivers. */
public abstract class Hilt_StatusChangeBroadcastReceiver extends BroadcastReceiver {
  public volatile boolean injected = false;
  public final Object injectLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Double-checked locking on the volatile flag means concurrent first calls inject only once.
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {
          ((ReceiverInjector) ComponentLookup.generatedComponent(context))
              .injectStatusChangeBroadcastReceiver((StatusChangeBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }
}
