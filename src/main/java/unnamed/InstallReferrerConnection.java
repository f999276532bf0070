package unnamed;

/** A connection to the install referrer service for the app with this package name. */
public final class InstallReferrerConnection {
    public final ConnectionOwner owner;
    public final String packageName;

    public InstallReferrerConnection(ConnectionOwner owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }
}
