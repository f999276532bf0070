package unnamed;

/** Builds the client of the fused location API (named by LocationClient.API). */
public final class ClientBuilder {
}
