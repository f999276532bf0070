/*
 * A base queue that rejects every offer call with UnsupportedOperationException, leaving the other
 * methods to subclasses.
 */
package unnamed;

public abstract class UnsupportedOfferChannel<T> implements OfferableQueue<T> {
    @Override
    public final boolean offer(T element) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
