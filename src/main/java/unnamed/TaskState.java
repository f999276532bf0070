/*
 * Pairs a CommerceCategory with a mutable started flag that begins false.
 */
package unnamed;

public final class TaskState  {
    public final CommerceCategory state;

    public boolean started;

    public TaskState(CommerceCategory category) {
        this.state = category;
        this.started = false;
    }
}
