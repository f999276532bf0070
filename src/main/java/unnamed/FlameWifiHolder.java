package unnamed;

/**
 * Carries the screen that started the TAO connection (the wifi screen, the slide menu) to its callback.
 */
public final class FlameWifiHolder {
    public final androidx.fragment.app.Fragment fragment;

    public FlameWifiHolder(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }
}
