package unnamed;

/**
 * Member injection of the loyalty campaign screen (part of the fragment component).
 */
public interface CampaignFragmentInjector {
    void injectCampaignFragment(CampaignFragment target);
}
