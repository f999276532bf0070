/*
 * Reports enabled, ready and flagged states and offers a reset operation.
 */
package unnamed;

public interface Resettable {
    boolean isEnabled();

    boolean isReady();

    boolean isFlagged();

    void reset();
}
