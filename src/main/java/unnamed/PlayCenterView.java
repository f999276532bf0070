package unnamed;

/**
 * The play centre screen as its presenter sees it.
 */
public interface PlayCenterView {
}
