package unnamed;

/**
 * Member injection of the play centre screen (part of the fragment component).
 */
public interface PlayCenterFragmentInjector {
    void injectPlayCenterFragment(PlayCenterFragment target);
}
