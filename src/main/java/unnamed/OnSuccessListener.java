package unnamed;

/** Play Core's OnSuccessListener under the name a task's success dispatch (ExecutorTask) calls. */
public interface OnSuccessListener extends SuccessListener<Object> {
}
