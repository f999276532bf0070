package unnamed;

/**
 * Carries the wifi screen to the TAO connection callback.
 */
public final class FlameWifiHolder {
    public final FlameWifiFragment fragment;

    public FlameWifiHolder(FlameWifiFragment fragment) {
        this.fragment = fragment;
    }
}
