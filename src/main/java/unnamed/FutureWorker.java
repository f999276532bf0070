/*
 * Runnable that completes a settable future with work info read from the work database, or with
 * whatever error the read or mapping throws.
 */
package unnamed;

public abstract class FutureWorker<T> implements Runnable {
    public final androidx.work.impl.utils.futures.SettableFuture<T> future = androidx.work.impl.utils.futures.SettableFuture.create();

    public FutureWorker() {
    }

    @Override
    public final void run() {
        try {
            // The cast needs the running instance to be a ListTask; otherwise the
            // ClassCastException is caught below and fails the future.
            ListTask listTask = (ListTask) this;
            this.future.set((T) androidx.work.impl.model.WorkSpec.WORK_INFO_MAPPER.apply(listTask.workManager.getWorkDatabase().rawWorkInfoDao().getWorkInfoPojos(listTask.query)));
        } catch (Throwable th) {
            this.future.setException(th);
        }
    }
}
