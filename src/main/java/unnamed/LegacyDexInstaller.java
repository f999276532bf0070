package unnamed;

/**
 * A module the application component is built with (ComponentApplication passes it in AppComponent's constructor order). It holds no state; the bindings are written out in AppComponent.
 */
public final class LegacyDexInstaller {
}
