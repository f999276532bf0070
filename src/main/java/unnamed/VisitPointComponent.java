package unnamed;

/**
 * Member injection of the visit list screen (part of the fragment component).
 */
public interface VisitPointComponent {
    void injectFragment(VisitPointInjectable fragment);
}
