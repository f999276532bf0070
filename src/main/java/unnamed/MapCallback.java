package unnamed;

/** Play services maps' map-ready callback binder interface under the name the map view proxy takes. */
public interface MapCallback extends MapReadyCallback {
}
