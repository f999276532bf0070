/*
 * Runs a task-based remote API call and sends its outcome to a TaskCompletionSource. doExecute
 * passes the connected client and the completion source to the request's remote call. A
 * RemoteException becomes a status-based exception, a runtime error goes straight to the source,
 * and a dead binder is rethrown to the caller. notifyCompletion records the source in a
 * ResultTracker and adds a completion listener to its task.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall extends ResultSelector {
    public final TaskCompletionSource completionSource;
    public final ApiRequest request;
    public final SerializerUtils resultHolder;

    public TaskApiCall(int i, TaskMethodRequest taskMethodRequest, TaskCompletionSource taskCompletionSource, SerializerUtils resultHolder) {
        super(i);
        this.completionSource = taskCompletionSource;
        this.request = taskMethodRequest;
        this.resultHolder = resultHolder;
        // Construction fails when i is 2 and the request auto-resolves missing features, the
        // combination the message rejects.
        if (i == 2 && taskMethodRequest.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onFailure(Status status) {
        this.resultHolder.getClass();
        // trySetException leaves a task that is already complete unchanged instead of throwing.
        this.completionSource.trySetException(ApiExceptionMapper.fromStatus(status));
    }

    @Override
    public final void onException(RuntimeException runtimeException) {
        this.completionSource.trySetException(runtimeException);
    }

    @Override
    public final Feature[] select(RequestContext context) {
        return this.request.features;
    }

    @Override
    public final boolean accepts(RequestContext context) {
        // Acceptance depends only on the request's auto-resolve flag; the context is not
        // consulted.
        return this.request.autoResolveMissingFeatures;
    }

    @Override
    public final void doExecute(RequestContext context) throws DeadObjectException {
        TaskCompletionSource completionSource = this.completionSource;
        try {
            ApiRequest apiRequest = this.request;
            TaskMethodRequest taskMethodRequest = (TaskMethodRequest) apiRequest;
            // On success the remote call itself is handed the completion source, so completing the
            // task is up to that call.
            taskMethodRequest.apiCall.remoteCall.accept(context.client, completionSource);
            return;
        } catch (DeadObjectException e) {
            // DeadObjectException is a RemoteException, so it must be caught first to be rethrown
            // rather than reported as a failure status.
            throw e;
        } catch (RemoteException e2) {
            onFailure(StatusConverter.toStatus(e2));
        } catch (RuntimeException e3) {
            completionSource.trySetException(e3);
        }
    }

    @Override
    public final void notifyCompletion(ResultTracker taskCompletionManager, boolean z) {
        TaskCompletionSource completionSource = this.completionSource;
        // The flag z is stored against this source in pendingTasks before the completion listener
        // is attached.
        taskCompletionManager.pendingTasks.put(completionSource, Boolean.valueOf(z));
        completionSource.getTask().addOnCompleteListener(new LocationUploadScheduler(taskCompletionManager, completionSource));
    }
}
