package unnamed;

/**
 * Member injection of the slide menu (part of the fragment component).
 */
public interface MenuFragmentInjector {
    void injectMenuFragment(MenuFragment target);
}
