package unnamed

import com.zenrezo.core.domain.poko.catalog.Proposal
import com.zenrezo.core.domain.poko.proposal.Coupon
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The proposals of the catalog as stored in Room, their likes, read marks and coupons. */
interface ProposalRepository {
    fun updateLikeStatus(status: Proposal.LikeStatus, id: Long): Flow<Unit>
    suspend fun getProposals(showOnlyActives: Boolean): Flow<List<Proposal>>
    fun redeemCoupon(pin: Int, proposalId: Long, couponInsideBuilding: Boolean, locationModuleEnabled: Boolean): Flow<Coupon>
    fun addEventToCalendar(centerInfo: CenterInfo): Flow<Unit>
    fun getProposalById(id: Long): Flow<Proposal>
    suspend fun setProposalAsRead(proposal: Proposal)
    suspend fun getInboxProposals(): Flow<List<Proposal>>
    suspend fun searchProposals(query: String): Flow<List<Proposal>>
    suspend fun getFeaturedProposals(): Flow<List<Proposal>>
    fun getUnreadCount(): StateFlow<Int>
    suspend fun getProposalsByCategory(categoryId: Long): Flow<List<Proposal>>
    suspend fun getEventProposals(): Flow<List<Proposal>>
    suspend fun getProposalsByCommerce(commerceID: Long): Flow<List<Proposal>>
    suspend fun getProposalsByUserType(userTypeName: String): Flow<List<Proposal>>
}
