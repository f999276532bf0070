package unnamed;

import com.zenrezo.core.domain.poko.campaign.CommerceCampaign;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders a shop's campaigns by name as the user's language sorts them (accents and case aside).
 */
public final class CampaignComparator implements Comparator<CommerceCampaign> {
    private final Collator collator = Collator.getInstance();

    public CampaignComparator() {
        collator.setStrength(Collator.PRIMARY);
    }

    @Override
    public final int compare(CommerceCampaign a, CommerceCampaign b) {
        return collator.compare(a.name, b.name);
    }
}
