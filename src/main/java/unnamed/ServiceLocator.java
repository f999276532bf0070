/*
 * Resolves components by ServiceKey: single providers, sets of providers and lazy providers. The
 * Class overloads wrap the class in a key and delegate to the key-based methods.
 */
package unnamed;

import java.util.Set;

public interface ServiceLocator {
    default <T> T resolveOrNull(ServiceKey<T> key) {
        ComponentProvider<T> p = this.findProvider(key);
        // A missing provider yields null instead of an exception.
        return p == null ? null : p.get();
    }

    default <T> T get2(Class<T> iface) {
        return this.resolveOrNull(ServiceKey.of(iface));
    }

    default <T> Set<T> getAll(ServiceKey<T> key) {
        ComponentProvider<Set<T>> p = this.getProviderSet(key);
        // There is no null check here, so an implementation that returns null for the set provider
        // makes this throw.
        return p.get();
    }

    default <T> ComponentProvider<T> getProvider(Class<T> iface) {
        return this.findProvider(ServiceKey.of(iface));
    }

    <T> ComponentProvider<Set<T>> getProviderSet(ServiceKey<T> key);

    <T> LazyProvider<T> lazyOf(ServiceKey<T> key);

    <T> ComponentProvider<T> findProvider(ServiceKey<T> key);

    default <T> LazyProvider<T> getLazy(Class<T> iface) {
        return this.lazyOf(ServiceKey.of(iface));
    }
}
