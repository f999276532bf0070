/*
 * Runnable that dispatches on kind to one of three tasks, with first and second holding that
 * task's operands. The tasks are binding an IPC connection to a received binder, running a delayed
 * handler task at most once, and passing launch data to a service handler.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTaskRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0 form; the binder goes into first and the connection into second, the reverse of the
     * parameter order.
     */
    public MultiTaskRunnable(IpcConnection connection, IBinder binder) {
        this.kind = 0;
        this.second = connection;
        this.first = binder;
    }

    @Override
    public final void run() {
        IpcConnection connection;
        switch (this.kind) {
            case 0: {
                IBinder binder = (IBinder) this.first;
                connection = (IpcConnection) this.second;
                // Holding the connection's lock keeps the messenger, state and failure updates
                // together.
                synchronized (connection) {
                    if (binder == null) {
                        connection.fail(0, "Null service connection");
                    } else {
                        try {
                            connection.messenger = new IpcMessenger(binder);
                        }
                        catch (RemoteException remoteException) {
                            // If the messenger cannot be built, the connection fails with the
                            // exception message and never reaches state 2 or gets a queued task.
                            connection.fail(0, remoteException.getMessage());
                            return;
                        }
                        connection.state = 2;
                        connection.client.executor.execute(new IpcTask(0, connection));
                    }
                    return;
                }
            }
            case 1: {
                ((ComponentContext) this.second).checkInitialized();
                // Off the main thread the task is handed to the scheduler instead of run directly
                if (Exceptions.isMainThread()) {
                    ((ComponentContext) this.second).getScheduler().post(this);
                    return;
                }
                // Reading and then zeroing scheduledTime means the delayed task runs only if it
                // was still scheduled, and a second run of this runnable skips it.
                boolean b2 = ((DelayedHandlerTask) this.first).scheduledTime != 0L;
                ((DelayedHandlerTask) this.first).scheduledTime = 0L;
                if (b2) {
                    ((DelayedHandlerTask) this.first).run();
                }
                return;
            }
            default: {
                ServiceHandler handler = (ServiceHandler) this.first;
                handler.service.ensureInitialized();
                handler.service.handleLaunch((AppLaunchData) this.second);
                return;
            }
        }
    }
}
