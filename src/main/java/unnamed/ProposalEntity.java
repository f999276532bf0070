package unnamed;

import com.zenrezo.core.data.db.entities.catalog.CategoryLocal;
import com.zenrezo.core.data.db.entities.catalog.CommerceLocal;
import com.zenrezo.core.data.db.entities.catalog.ExtraAttributeLocal;
import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.Calendar;
import java.util.List;

/**
 * One row of the proposal table. Fields follow the table's column order (id, name, type, ...,
 * exchanges_by_user_dates) as ProposalDao2 binds them and ProposalDaoImpl reads them.
 */
public final class ProposalEntity {
    public final long proposalId;
    public final String name;
    public final String type;
    public final Calendar startDate;
    public final Calendar endDate;
    public final Calendar eventStartDate;
    public final Calendar eventEndDate;
    public final String description;
    public final String imageUrl;
    public final Long couponUsageLimit;
    public final Long couponUsages;
    public final String couponText;
    public final Long commerceId;
    public final CommerceLocal commerce;
    public final Long categoryId;
    public final CategoryLocal category;
    public final Long campaignId;
    public final String zoneCode;
    public final boolean featured;
    public final boolean event;
    public final Long priority;
    public final boolean hideHome;
    public final Proposal.LikeStatus likeStatus;
    public final Calendar lastUpdateTime;
    public final Calendar couponUsed;
    public final List<String> userTypes;
    public final List<ExtraAttributeLocal> extras;
    public final List<Long> couponBuildings;
    public final int position;
    public final boolean showInInbox;
    public final boolean read;
    public final Integer multiExchange;
    public final Integer exchangeLimitByUser;
    public final List<String> exchangesByUserDates;

    public ProposalEntity(long proposalId, String name, String type, Calendar startDate, Calendar endDate, Calendar eventStartDate, Calendar eventEndDate, String description, String imageUrl, Long couponUsageLimit, Long couponUsages, String couponText, Long commerceId, CommerceLocal commerce, Long categoryId, CategoryLocal category, Long campaignId, String zoneCode, boolean featured, boolean event, Long priority, boolean hideHome, Proposal.LikeStatus likeStatus, Calendar lastUpdateTime, Calendar couponUsed, List<String> userTypes, List<ExtraAttributeLocal> extras, List<Long> couponBuildings, int position, boolean showInInbox, boolean read, Integer multiExchange, Integer exchangeLimitByUser, List<String> exchangesByUserDates) {
        this.proposalId = proposalId;
        this.name = name;
        this.type = type;
        this.startDate = startDate;
        this.endDate = endDate;
        this.eventStartDate = eventStartDate;
        this.eventEndDate = eventEndDate;
        this.description = description;
        this.imageUrl = imageUrl;
        this.couponUsageLimit = couponUsageLimit;
        this.couponUsages = couponUsages;
        this.couponText = couponText;
        this.commerceId = commerceId;
        this.commerce = commerce;
        this.categoryId = categoryId;
        this.category = category;
        this.campaignId = campaignId;
        this.zoneCode = zoneCode;
        this.featured = featured;
        this.event = event;
        this.priority = priority;
        this.hideHome = hideHome;
        this.likeStatus = likeStatus;
        this.lastUpdateTime = lastUpdateTime;
        this.couponUsed = couponUsed;
        this.userTypes = userTypes;
        this.extras = extras;
        this.couponBuildings = couponBuildings;
        this.position = position;
        this.showInInbox = showInInbox;
        this.read = read;
        this.multiExchange = multiExchange;
        this.exchangeLimitByUser = exchangeLimitByUser;
        this.exchangesByUserDates = exchangesByUserDates;
    }
}
