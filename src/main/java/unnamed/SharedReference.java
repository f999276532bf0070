/*
 * Holds a shared, initially null AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SharedReference {
    public static final AtomicReference pendingResult = new AtomicReference<>(null);
}
