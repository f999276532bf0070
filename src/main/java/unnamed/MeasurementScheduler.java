package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement runtime's worker: tasks posted to it run one after another on its own thread,
 * which the runtime's worker check (ServiceLogger) then expects.
 */
public final class MeasurementScheduler {
    public final ExecutorService worker;

    public MeasurementScheduler(ServiceLogger workerCheck) {
        this.worker = Executors.newSingleThreadExecutor(task -> {
            Thread thread = new Thread(task, "Measurement Worker");
            workerCheck.workerThread = thread;
            return thread;
        });
    }

    public void post(Runnable task) {
        worker.execute(task);
    }
}
