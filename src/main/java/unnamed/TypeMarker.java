package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adds no members to KMappedMarker; it serves only as a separate type.
 */
public interface TypeMarker extends KMappedMarker {}
