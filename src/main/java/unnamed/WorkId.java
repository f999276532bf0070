package unnamed;

/**
 * Identifies one piece of scheduled work by its work spec id; equal ids name the same work, so it
 * can key the maps of timers and tokens.
 */
public final class WorkId {
    public final String workSpecId;

    public WorkId(String workSpecId) {
        this.workSpecId = workSpecId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkId && workSpecId.equals(((WorkId) other).workSpecId);
    }

    @Override
    public int hashCode() {
        return workSpecId.hashCode();
    }

    @Override
    public String toString() {
        return "WorkId(workSpecId=" + workSpecId + ")";
    }
}
