package unnamed;

/** The provider ProviderIterators lists when no other is loaded. */
public final class DefaultServiceProvider implements ServiceProvider {
}
