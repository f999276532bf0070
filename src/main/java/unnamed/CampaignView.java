package unnamed;

/**
 * A campaign screen as its presenter sees it.
 */
public interface CampaignView {
}
