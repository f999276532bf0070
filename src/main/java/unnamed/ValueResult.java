package unnamed;

/** The result a KeyedValueSource finds for a key. */
public interface ValueResult {
}
