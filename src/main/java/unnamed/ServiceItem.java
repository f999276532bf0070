package unnamed;

import com.zenrezo.core.domain.poko.appconfig.MenuButton;
import com.zenrezo.core.domain.poko.campaign.Campaign;

/**
 * One entry of the services lists: a menu button, the venue wifi, or a service campaign.
 */
public class ServiceItem {
    public String name;
    public MenuButton menuButton;
    public boolean hideTitle;
    public boolean wifi;
    public boolean isFlame;
    public String wifiName;
    public Campaign campaign;
    public Object session;

    public ServiceItem() {
    }

    /** A service campaign (VipCampaignCollector). */
    public ServiceItem(Campaign campaign, Object session, boolean hideTitle) {
        this.campaign = campaign;
        this.session = session;
        this.hideTitle = hideTitle;
    }
}
