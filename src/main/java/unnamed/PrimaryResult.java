package unnamed;

/** The primary result of a ResultPair. */
public interface PrimaryResult {
}
