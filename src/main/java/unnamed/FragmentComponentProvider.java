package unnamed;

/**
 * Member injection of the campaign detail screen (part of the fragment component).
 */
public interface FragmentComponentProvider {
    void injectCampaignDetailFragment(CampaignDetailFragment target);
}
