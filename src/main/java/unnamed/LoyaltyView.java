package unnamed;

/**
 * The loyalty home as its view model sees it.
 */
public interface LoyaltyView {
}
