package unnamed;

/** The secondary result of a ResultPair. */
public interface SecondaryResult {
}
