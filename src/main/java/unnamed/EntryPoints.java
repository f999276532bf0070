package unnamed;

/** What a RepositoryHolder pairs with the SDK's REST client; no file reads a member of it. */
public final class EntryPoints {
}
