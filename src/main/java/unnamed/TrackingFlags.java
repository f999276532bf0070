package unnamed;

/** Whether the user is kept out of tracking, and whether the server found that out by itself. */
public final class TrackingFlags {
    public boolean blacklisted;
    public boolean autoBlacklisted;
}
