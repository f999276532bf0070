package unnamed;

/**
 * The visit list screen as the fragment component sees it (the screen it injects the core into).
 */
public interface VisitPointInjectable {

}
