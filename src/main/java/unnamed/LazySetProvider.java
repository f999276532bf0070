/*
 * Resolves a group of providers, once, into a set of their values. The first get call, under a
 * lock, asks each provider for its value, stores the results and drops the providers. Every call
 * returns a read-only view of the stored set.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class LazySetProvider<T> implements Provider2 {

    public volatile Set<Provider2<T>> providers;
    public volatile Set<T> resolved = null;

    public LazySetProvider(Collection<Provider2<T>> providers) {
        // The concurrent-map-backed set discards duplicate providers passed in.
        this.providers = Collections.newSetFromMap(new ConcurrentHashMap<Provider2<T>, Boolean>());
        this.providers.addAll(providers);
    }

    @Override
    public final Object get() {
        // Double-checked locking: because the field is volatile, calls after resolution skip the
        // lock.
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {
                    Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap<T, Boolean>());
                    synchronized (this) {
                        for (Provider2<T> provider : providers) {
                            // Equal values from different providers merge into one entry, and a
                            // null value makes add throw, since ConcurrentHashMap rejects null
                            // keys.
                            set.add(provider.get());
                        }
                        resolved = set;
                        // The providers are not needed again, because the loop only runs while
                        // resolved is null.
                        providers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(resolved);
    }
}
