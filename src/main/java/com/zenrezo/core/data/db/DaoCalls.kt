package com.zenrezo.core.data.db

import com.zenrezo.core.data.db.entities.catalog.CategoryLocal
import com.zenrezo.core.data.db.entities.catalog.CommerceLocal
import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.domain.poko.catalog.Proposal
import java.util.Calendar
import unnamed.CategoryDao
import unnamed.CommerceDao
import unnamed.Feedback
import unnamed.FeedbackDao_Api
import unnamed.ProposalDao
import unnamed.ProposalEntity
import unnamed.SuspendDataSource
import com.zenrezo.core.data.db.entities.UserTypeLocal
import unnamed.UserTypeRepository

/*
 * The DAOs are Java interfaces whose methods end in a Continuation (compiled suspend functions);
 * Kotlin does not see those as suspend, so the repositories call them through these suspend forms,
 * each under the DAO member's own name.
 */

suspend fun CommerceDao.getCommerceById(id: Long): CommerceLocal = awaitCall { getCommerceById(id, it) }
suspend fun CommerceDao.getCommercesByZone(zoneCode: String): List<CommerceLocal> = awaitCall { getCommercesByZone(zoneCode, it) }
suspend fun CommerceDao.getCommercesByIds(ids: List<Long>): List<CommerceLocal> = awaitCall { getCommercesByIds(ids, it) }
suspend fun CommerceDao.getAllCommerces(): List<CommerceLocal> = awaitCall { getAllCommerces(it) }

suspend fun CategoryDao.findByCommerce(commerce: String): List<CategoryLocal> = awaitCall { findByCommerce(commerce, it) }
suspend fun CategoryDao.findByIds(ids: List<Long>): List<CategoryLocal> = awaitCall { findByIds(ids, it) }
suspend fun CategoryDao.findById(categoryId: Long): CategoryLocal? = awaitCall { findById(categoryId, it) }
suspend fun CategoryDao.findByParentIds(parentIds: List<Long>): List<CategoryLocal> = awaitCall { findByParentIds(parentIds, it) }
suspend fun CategoryDao.findRoots(): List<CategoryLocal> = awaitCall { findRoots(it) }
suspend fun CategoryDao.findRootsByCommerce(commerce: String): List<CategoryLocal> = awaitCall { findRootsByCommerce(commerce, it) }

suspend fun ProposalDao.getAllProposals(): List<ProposalEntity> = awaitCall { getAllProposals(it) }
suspend fun ProposalDao.getProposalById(id: Long): ProposalEntity = awaitCall { getProposalById(id, it) }
suspend fun ProposalDao.getInboxProposals(): List<ProposalEntity> = awaitCall { getInboxProposals(it) }
suspend fun ProposalDao.searchProposals(query: String): List<ProposalEntity> = awaitCall { searchProposals(query, it) }
suspend fun ProposalDao.getProposalsByUserType(userType: Long): List<ProposalEntity> = awaitCall { getProposalsByUserType(userType, it) }
suspend fun ProposalDao.getHomeProposals(): List<ProposalEntity> = awaitCall { getHomeProposals(it) }
suspend fun ProposalDao.getFeaturedProposals(): List<ProposalEntity> = awaitCall { getFeaturedProposals(it) }
suspend fun ProposalDao.getEventProposals(): List<ProposalEntity> = awaitCall { getEventProposals(it) }
suspend fun ProposalDao.getProposalsByCategory(categoryId: Long): List<ProposalEntity> = awaitCall { getProposalsByCategory(categoryId, it) }
suspend fun ProposalDao.getProposalsByCommerce(commerceId: Long): List<ProposalEntity> = awaitCall { getProposalsByCommerce(commerceId, it) }
suspend fun ProposalDao.getUnreadInboxCount(): Int = awaitCall { getUnreadInboxCount(it) }
suspend fun ProposalDao.setProposalAsRead(id: Long) { awaitCall<Any?> { setProposalAsRead(id, it) } }
suspend fun ProposalDao.setCouponUsed(couponUsed: Calendar, id: Long) { awaitCall<Any?> { setCouponUsed(couponUsed, id, it) } }
suspend fun ProposalDao.setCouponUsages(couponUsageLimit: Long?, couponUsages: Long?, id: Long) { awaitCall<Any?> { setCouponUsages(couponUsageLimit, couponUsages, id, it) } }
suspend fun ProposalDao.getCouponUsed(id: Long): Calendar? = awaitCall { getCouponUsed(id, it) }
suspend fun ProposalDao.getLikeStatus(id: Long): Proposal.LikeStatus? = awaitCall { getLikeStatus(id, it) }
suspend fun ProposalDao.updateLikeStatus(likeStatus: Proposal.LikeStatus, id: Long) { awaitCall<Any?> { updateLikeStatus(likeStatus, id, it) } }

suspend fun SuspendDataSource.deleteAllCommerces() { awaitCall<Any?> { deleteAllCommerces(it) } }
suspend fun SuspendDataSource.deleteAllCategories() { awaitCall<Any?> { deleteAllCategories(it) } }
suspend fun SuspendDataSource.insertProposals(list: List<ProposalEntity>) { awaitCall<Any?> { insertProposals(list, it) } }
suspend fun SuspendDataSource.insertCommerces(list: List<CommerceLocal>) { awaitCall<Any?> { insertCommerces(ArrayList(list), it) } }
suspend fun SuspendDataSource.deleteProposalsExcept(ids: List<Long>) { awaitCall<Any?> { deleteProposalsExcept(ids, it) } }
suspend fun SuspendDataSource.insertCategories(list: List<CategoryLocal>) { awaitCall<Any?> { insertCategories(ArrayList(list), it) } }

suspend fun FeedbackDao_Api.getAllFeedback(): List<Feedback> = awaitCall { getAllFeedback(it) }
suspend fun FeedbackDao_Api.insertFeedback(feedback: Feedback) { awaitCall<Any?> { insertFeedback(feedback, it) } }
suspend fun FeedbackDao_Api.deleteFeedbacks(feedbacks: List<Feedback>) { awaitCall<Any?> { deleteFeedbacks(feedbacks, it) } }

suspend fun UserTypeRepository.findUserTypeByName(name: String): UserTypeLocal? = awaitCall { findUserTypeByName(name, it) }
suspend fun UserTypeRepository.saveUserTypes(list: List<UserTypeLocal>) { awaitCall<Any?> { saveUserTypes(list, it) } }
