package unnamed;

/** A queue that takes elements through offer, as UnsupportedOfferChannel refuses it. */
public interface OfferableQueue<T> {
    boolean offer(T element);
}
