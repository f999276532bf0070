package unnamed;

/**
 * Base of the "where am I" zone map screen.
 */
public abstract class BaseZoneMapFragment extends BaseFragment {
}
