package unnamed;

import java.util.LinkedHashSet;

public final class Registry {
    /**
     * Keeps insertion order and drops duplicates; shared process-wide and unsynchronized.
     */
    public static final LinkedHashSet pending = new LinkedHashSet();
}
