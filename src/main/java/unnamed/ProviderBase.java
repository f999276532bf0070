package unnamed;

/** Common supertype of the providers here. */
public interface ProviderBase {
}
