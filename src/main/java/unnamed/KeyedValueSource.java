/*
 * Lookup contract that returns a ValueResult for a string key.
 */
package unnamed;

public interface KeyedValueSource {
    ValueResult get(String key);
}
