package unnamed;

/**
 * Member injection of the zone map (part of the fragment component).
 */
public interface ZoneMapFragmentInjector {
    void injectZoneMapFragment(ZoneMapFragment target);
}
