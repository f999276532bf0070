package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The measurement runtime's worker: tasks posted to it run one after another on its own thread. */
public final class MeasurementScheduler {
    public final ExecutorService worker = Executors.newSingleThreadExecutor(task -> new Thread(task, "Measurement Worker"));

    public void post(Runnable task) {
        worker.execute(task);
    }
}
