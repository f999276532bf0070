/*
 * Provider source that supports no class: supports always answers false, and create throws if
 * called anyway.
 */
package unnamed;

public final class UnsupportedFactory implements ProviderSource {
    @Override
    public final FlagsProvider create(Class clazz) {
        throw new IllegalStateException("This should never be called.");
    }

    @Override
    public final boolean supports(Class clazz) {
        return false;
    }
}
