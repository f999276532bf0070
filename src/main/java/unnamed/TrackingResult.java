package unnamed;

/** What the server answers about tracking this user: the blacklist flags and whether the user is a tester. */
public final class TrackingResult {
    public TrackingFlags flags;
    public boolean userTester;
}
