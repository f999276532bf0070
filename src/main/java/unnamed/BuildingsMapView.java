package unnamed;

/**
 * The buildings map screen as its presenter sees it: it redraws the user's position and the
 * buildings' markers.
 */
public interface BuildingsMapView {
    void updateMap();
}
