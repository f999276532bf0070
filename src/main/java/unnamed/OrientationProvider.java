package unnamed;

/**
 * A row view that names how its children are stacked.
 */
public interface OrientationProvider {
    int getOrientation();
}
