/*
 * Shared Closeable whose close does nothing, for use where a resource is required but none is
 * held.
 */
package unnamed;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE;

    static {
        INSTANCE = new NoOpCloseable();
    }

    @Override
    public final void close() {
    }
}
