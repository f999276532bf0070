/*
 * Lets a caller ask whether a piece of work was cancelled.
 */
package unnamed;

public interface Cancellable {
    boolean isCancelled();
}
