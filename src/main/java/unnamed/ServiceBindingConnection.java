/*
 * Tracks one Android service binding for a shared manager and relays connection events to each
 * ServiceConnection stored in connections. bindService starts the bind through the manager's
 * serviceBinder. If the bind succeeds, it posts a delayed handler message tagged with listener.
 * onServiceConnected and onServiceDisconnected remove that message, record the binder and
 * component name, forward the event to connections, and set state. Both callbacks run under
 * manager.lock. onBindingDied is handled as a disconnect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceBindingConnection implements ServiceConnection, BindingCallbacks {
    /**
     * Supplies the lock, handler, context, serviceBinder and bind timeout used here.
     */
    public final ServiceConnectionManager manager;
    /**
     * 2 at construction, after a disconnect and after a failed bind. 3 while a bind is under way.
     * 1 once connected.
     */
    public int state;
    public final ServiceConnectionListener listener;
    /**
     * Null until connected, and cleared again on disconnect.
     */
    public IBinder binder;
    /**
     * Raw map whose values are the ServiceConnections that receive every forwarded callback.
     */
    public final HashMap connections;
    public boolean bound;
    public ComponentName componentName;

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this.manager.lock) {
            // Cancels the delayed message posted by bindService, so it does not fire after the
            // service has answered.
            this.manager.handler.removeMessages(1, this.listener);
            this.binder = service;
            this.componentName = name;
            // Connections are notified while manager.lock is held.
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceConnected(name, service);
            }
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (this.manager.lock) {
            this.manager.handler.removeMessages(1, this.listener);
            // The binder is dropped, but componentName keeps the name of the service that went
            // away.
            this.binder = null;
            this.componentName = name;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
                connection.onServiceDisconnected(name);
            }
            this.state = 2;
        }
    }

    public final void bindService(Executor executor, String label) {
        this.state = 3;
        // The current policy is saved so the finally block can restore it.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On API 31 and higher, unsafe intent launches are permitted only for the duration of this
        // bind call.
        if (Build.VERSION.SDK_INT >= 31) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            ServiceConnectionManager serviceConnectionManager = this.manager;
            Context context = serviceConnectionManager.context;
            this.bound = serviceConnectionManager.serviceBinder.zza(context, label, this.listener.createIntent(context), this, 4225, executor);
            if (this.bound) {
                // Message 1, carrying listener, is sent after bindTimeoutMillis unless a
                // connection callback removes it first.
                Message message = this.manager.handler.obtainMessage(1, this.listener);
                this.manager.handler.sendMessageDelayed(message, this.manager.bindTimeoutMillis);
            } else {
                // A failed bind returns state to 2. Unbinding is still attempted, and an
                // IllegalArgumentException from it is ignored.
                this.state = 2;
                try {
                    ServiceConnectionManager serviceConnectionManager2 = this.manager;
                    serviceConnectionManager2.serviceBinder.unbindService(serviceConnectionManager2.context, this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            // The caller's policy is restored even if binding throws.
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // Binding death follows the disconnect path: the pending message is removed, the binder is
        // cleared, connections are notified and state becomes 2.
        onServiceDisconnected(name);
    }


    public ServiceBindingConnection(ServiceConnectionManager manager, ServiceConnectionListener serviceConnectionListener) {
        this.manager = manager;
        this.listener = serviceConnectionListener;
        this.connections = new HashMap<>();
        // Starts at 2, the same value used after a disconnect.
        this.state = 2;
    }
}
