package unnamed;

public abstract class FutureWorker<T> implements Runnable {
    public final androidx.work.impl.utils.futures.a<T> future = new androidx.work.impl.utils.futures.a<>();

    public FutureWorker() {
    }

    @Override
    public final void run() {
        try {
            // Only a ListTask can run here. For any other subclass the cast fails, and that
            // failure is delivered to the future below.
            ListTask listTask = (ListTask) this;
            this.future.i(ListTransforms.LIST_MAPPER.apply(listTask.workManager.database.workSpecDao().findByQuery(listTask.query)));
        } catch (Throwable th) {
            // Every Throwable, including an Error, completes the future instead of escaping from
            // run.
            this.future.j(th);
        }
    }
}
