package unnamed;

/** Base of the measurement tasks; a task may carry the tag of the scope it runs for. */
public class TaskBase {
    public final String tag;

    public TaskBase() {
        this(null);
    }

    public TaskBase(String tag) {
        this.tag = tag;
    }
}
