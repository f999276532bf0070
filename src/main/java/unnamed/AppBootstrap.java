package unnamed;

/**
 * The start-up object the application component injects into the Application; the Application
 * only holds it.
 */
public final class AppBootstrap {
}
