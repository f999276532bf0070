package unnamed;

/** A provider ProviderIterators lists. */
public interface ServiceProvider {
}
