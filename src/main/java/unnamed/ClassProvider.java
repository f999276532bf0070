/*
 * Declares a provider that returns a Class object from provide.
 */
package unnamed;

public interface ClassProvider extends ProviderBase {
    Class<?> provide();
}
