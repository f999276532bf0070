/*
 * Runnable whose kind chooses one of three deferred jobs on its target and payload: sending the
 * current screen to a remote measurement client, giving a completed task's result to a success
 * listener, or passing a building to an InOutListener's inReceived. The three-argument constructor
 * takes kind from the caller; the two-argument one fixes kind 2.
 */
package unnamed;

import android.os.RemoteException;

import com.pelretia.salida.Building;
import com.pelretia.salida.InOutListener;

public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ExecutorTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ConnectionManager manager = (ConnectionManager) target;
                RemoteAppClient client = manager.remoteAppClient;
                AppMeasurementRuntime runtime = manager.appMeasurementRuntime;
                // With no bound client the screen cannot be sent, so the failure is logged and the
                // payload dropped.
                if (client == null) {
                    AppMeasurementRuntime.requireDiagnostics(runtime.diagnostics);
                    runtime.diagnostics.logger.logError("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) payload;
                    // A null payload still sends an update, with id 0 and no screen name or class.
                    if (screen == null) {
                        client.setCurrentScreen(0L, null, null, runtime.context.getPackageName());
                    } else {
                        client.setCurrentScreen(screen.instanceId, screen.screenName, screen.screenClass, runtime.context.getPackageName());
                    }
                    // Reached only after a send that did not throw.
                    manager.onServiceUsed();
                    return;
                } catch (RemoteException e) {
                    AppMeasurementRuntime.requireDiagnostics(manager.appMeasurementRuntime.diagnostics);
                    manager.appMeasurementRuntime.diagnostics.logger.logError(e, "Failed to send current screen to the service");
                    return;
                }
            }
            case 1: {
                TaskResultDispatcher taskResultDispatcher = (TaskResultDispatcher) target;
                // Reading and calling the listener under the dispatcher's lock keeps another
                // thread that takes the same lock from replacing it mid-call; a null listener
                // means the result is dropped.
                synchronized (taskResultDispatcher.lock) {
                    OnSuccessListener onSuccessListener = taskResultDispatcher.listener;
                    if (onSuccessListener != null) {
                        onSuccessListener.onSuccess(((CompletableTask) payload).getResult());
                    }
                }
                return;
            }
            default: {
                InOutListener listener = (InOutListener) payload;
                Building building = (Building) target;
                listener.inReceived(building);
            }
        }
    }

    /**
     * Listener goes to payload and building to target, matching the casts in the default branch.
     */
    public ExecutorTask(InOutListener inOutListener, Building building) {
        kind = 2;
        payload = inOutListener;
        target = building;
    }
}
