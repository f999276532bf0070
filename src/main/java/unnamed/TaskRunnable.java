/*
 * Runnable whose kind picks one of two jobs: kind 0 notifies each listener in a list with an
 * ObservableStore's value, and any other kind runs a ResultSupplier and completes a
 * TaskCompletionSource with its result or its exception.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

public final class TaskRunnable implements Runnable {
  public final int kind;
  public final Object payload;
  public final Object target;

  public TaskRunnable(int i, Object obj, Object obj2) {
    this.kind = i;
    this.payload = obj;
    this.target = obj2;
  }

  @Override
  public final void run() {
    int i = this.kind;
    Object obj = this.target;
    Object obj2 = this.payload;
    switch (i) {
      case 0:
        List<ChangeListener> list = (List) obj2;
        ObservableStore observableStore = (ObservableStore) obj;
        Intrinsics.checkNotNullParameter(list, "$listenersList");
        Intrinsics.checkNotNullParameter(observableStore, "this$0");
        // The store's value is read again for each listener, so a change during the loop reaches
        // the later listeners.
        for (ChangeListener listener : list) {
          listener.onChanged(observableStore.value);
        }
        return;
      default:
        ResultSupplier supplier = (ResultSupplier) obj2;
        TaskCompletionSource source = (TaskCompletionSource) obj;
        supplier.getClass();
        try {
          // Any checked or runtime exception from compute fails the task instead of escaping run.
          source.setResult(supplier.compute());
        } catch (Exception e) {
          source.setException(e);
        }
    }
  }
}
