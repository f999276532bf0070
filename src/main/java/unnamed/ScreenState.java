package unnamed;

/**
 * The base of a screen's states (ViewState's singletons).
 */
public abstract class ScreenState {
}
