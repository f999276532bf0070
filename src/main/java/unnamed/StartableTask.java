/*
 * Contract for a task that can be started and queried for its running and done state.
 */
package unnamed;

public interface StartableTask {

    void start();
    boolean isDone();
    boolean isRunning();
}
