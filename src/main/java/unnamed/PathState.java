/*
 * Holds a current path node, a backup node and a list of entries, with a deep copy made through
 * clone.
 */
package unnamed;

import java.util.ArrayList;

public final class PathState {
    public PathNode current;
    public final ArrayList entries;
    public PathNode backup;

    public PathState() {
        // The default constructor gives current and backup two separate empty nodes, not one
        // shared node.
        this.current = new PathNode("", 0L, null);
        this.backup = new PathNode("", 0L, null);
        this.entries = new ArrayList();
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // The copy's backup is a fresh clone of the cloned current, not of this object's backup.
        // Each entry node is cloned rather than shared.
        PathState copy = new PathState(this.current.clone());
        for (Object entry : this.entries) {
            copy.entries.add(((PathNode) entry).clone());
        }
        return copy;
    }

    public PathState(final PathNode current) {
        this.current = current;
        this.backup = current.clone();
        this.entries = new ArrayList();
    }
}
