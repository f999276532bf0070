/*
 * Exposes one getter returning a LegacyDelegate.
 */
package unnamed;

@Deprecated
public interface LegacyProvider {
    LegacyDelegate getDelegate();
}
