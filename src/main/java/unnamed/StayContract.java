package unnamed;

/**
 * The stay screen as its presenter sees it.
 */
public interface StayContract extends StayCounterView {
}
