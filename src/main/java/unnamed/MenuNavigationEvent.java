package unnamed;

/**
 * Posted after the slide menu followed a tapped entry: the main shell closes the menu.
 */
public final class MenuNavigationEvent {
}
