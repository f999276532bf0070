package unnamed;

import com.zenrezo.core.domain.poko.catalog.Proposal;

import java.util.Calendar;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Room DAO of the proposal table (suspend functions in their compiled form), implemented by
 * ProposalDaoImpl (KotlinDatabase.inboxDao() hands it out).
 */
public interface ProposalDao {
    Object getAllProposals(Continuation<? super List<ProposalEntity>> continuation);

    Object getProposalById(long id, Continuation<? super ProposalEntity> continuation);

    Object getInboxProposals(Continuation<? super List<ProposalEntity>> continuation);

    Object searchProposals(String query, Continuation<? super List<ProposalEntity>> continuation);

    Object getProposalsByUserType(long userType, Continuation<? super List<ProposalEntity>> continuation);

    Object getHomeProposals(Continuation<? super List<ProposalEntity>> continuation);

    Object getFeaturedProposals(Continuation<? super List<ProposalEntity>> continuation);

    Object getEventProposals(Continuation<? super List<ProposalEntity>> continuation);

    Object getProposalsByCategory(long categoryId, Continuation<? super List<ProposalEntity>> continuation);

    Object getProposalsByCommerce(long commerceId, Continuation<? super List<ProposalEntity>> continuation);

    Object getUnreadInboxCount(Continuation<? super Integer> continuation);

    Object setProposalAsRead(long id, Continuation<? super UnitValue> continuation);

    Object setCouponUsed(Calendar couponUsed, long id, Continuation<? super UnitValue> continuation);

    Object setCouponUsages(Long couponUsageLimit, Long couponUsages, long id, Continuation<? super UnitValue> continuation);

    Object getCouponUsed(long id, Continuation<? super Calendar> continuation);

    Object getLikeStatus(long id, Continuation<? super Proposal.LikeStatus> continuation);

    Object updateLikeStatus(Proposal.LikeStatus likeStatus, long id, Continuation<? super UnitValue> continuation);
}
