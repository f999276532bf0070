package unnamed;

/**
 * Told which campaign of a shop's list was picked.
 */
public interface CampaignListener {
}
