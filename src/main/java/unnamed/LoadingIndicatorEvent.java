package unnamed;

/**
 * Posted when a screen's top bar menu button is tapped: the main shell opens the slide menu.
 */
public final class LoadingIndicatorEvent {
}
