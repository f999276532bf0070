package unnamed;

/**
 * Told when the zone map screen's content changes (the zone map keeps one).
 */
public interface FragmentListener {
}
