package unnamed;

/** A CompletableTask's completion listener (TaskListenerRegistry's) under the name TaskResultDispatcher implements. */
public interface TaskCompleteListener extends TaskListenerRegistry.Listener {
    void onTaskResult(CompletableTask task);

    @Override
    default void onComplete(CompletableTask task) {
        onTaskResult(task);
    }
}
