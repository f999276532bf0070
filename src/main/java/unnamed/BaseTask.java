package unnamed;

/** A common-SDK user task: a NetworkTask queued on its TaskContext. */
public abstract class BaseTask extends NetworkTask {
    public BaseTask(TaskContext taskContext) {
        super(taskContext);
    }
}
