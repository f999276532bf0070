package unnamed;

/**
 * The screen that CoreListenerRegistrar serves while the app configuration loads: the main activity.
 */
public interface ConfigurationView {
}
