package unnamed;

/**
 * Member injection of the profile card screen (part of the fragment component).
 */
public interface ProfileQrFragmentInjector {
    void injectProfileQrFragment(ProfileQrFragment fragment);
}
