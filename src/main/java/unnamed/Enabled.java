/*
 * Holds a single boolean flag that the only constructor sets to true.
 */
package unnamed;

public final class Enabled {
    public final boolean enabled;

    public Enabled() {
        this.enabled = true;
    }
}
