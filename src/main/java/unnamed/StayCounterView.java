package unnamed;

/**
 * A screen whose person count {@link StayCounterController} changes.
 */
public interface StayCounterView {
}
