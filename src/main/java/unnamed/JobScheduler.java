/*
 * Contract for enqueueing work specs, cancelling by a string key and reporting whether work is
 * running.
 */
package unnamed;
import androidx.work.impl.model.WorkSpec;

public interface JobScheduler {
    void enqueue(WorkSpec... workForms);

    void cancel(String forPackageName);

    boolean isRunning();
}
