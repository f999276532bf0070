package unnamed;

/**
 * The receipt detail screen as its presenter sees it.
 */
public interface TicketDetailView {
}
