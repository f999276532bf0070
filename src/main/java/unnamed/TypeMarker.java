package unnamed;

/**
 * Adds no members to BaseMarker; it serves only as a separate type.
 */
public interface TypeMarker extends BaseMarker {}
