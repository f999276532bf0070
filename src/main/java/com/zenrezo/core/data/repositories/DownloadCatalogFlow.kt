/*
 * Builds a cold flow that fetches the catalog from the service, stores the center's contact
 * details in the data store, replaces the cached categories and commerces, and merges the
 * proposals before emitting a single Unit. Before it is stored, each proposal is enriched with its
 * like status, its category, a date and its commerce. Any exception restarts the whole block,
 * including the network call, for as long as shouldRetryDownloadCatalog allows it.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.db.*
import com.zenrezo.core.data.db.entities.catalog.CategoryLocal
import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.db.entities.catalog.CommerceLocal
import com.zenrezo.core.data.db.entities.catalog.ExtraAttributeLocal
import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import unnamed.CatalogLocalDataSource
import unnamed.CatalogParameters
import unnamed.DateSerializer

internal fun CatalogRepositoryAdapter.downloadCatalog(
    catalogParameters: CatalogParameters
): Flow<Unit> {
    return flow<Unit> {
        // The final argument, it, is the value that awaitCall passes to this lambda, and the call
        // suspends until the response arrives.
        val response = awaitCall { helper.service.downloadCatalog(
            helper.lang,
            "and",
            catalogParameters.order,
            helper.appVersion,
            catalogParameters.proposalId,
            it
        ) }

        // Save center info from catalog response
        catalogLocalDataSource.dataStore.putString(CatalogLocalDataSource.CENTER_INFO, response.centerInfo!!)
        // Optional fields missing from the response are stored as empty strings, while a null
        // centerInfo throws and fails the attempt.
        catalogLocalDataSource.dataStore.putString(CatalogLocalDataSource.APP_HEADER_IMAGE, response.appHeaderImage ?: "")
        catalogLocalDataSource.dataStore.putString(CatalogLocalDataSource.WALLET_IMAGE, response.walletImage ?: "")
        catalogLocalDataSource.dataStore.putString(CatalogLocalDataSource.CENTER_EMAIL, response.email ?: "")
        catalogLocalDataSource.dataStore.putString(CatalogLocalDataSource.CENTER_ADDRESS, response.address ?: "")
        catalogLocalDataSource.dataStore.putString(CatalogLocalDataSource.CENTER_PHONE, response.phone ?: "")
        catalogLocalDataSource.dataStore.putString(CatalogLocalDataSource.CENTER_WHATSAPP_PHONE, response.whatsappPhone ?: "")
        catalogLocalDataSource.dataStore.putString(CatalogLocalDataSource.CENTER_WHATSAPP_MESSAGE, response.whatsappMessage ?: "")
        catalogLocalDataSource.dataStore.putString(CatalogLocalDataSource.CENTER_WEB, response.webUrl ?: "")

        // Deleting before inserting makes the response the complete set of categories, so any
        // category absent from it disappears.
        networkDataSource.deleteAllCategories()
        networkDataSource.insertCategories(response.categories!!.map { c ->
            CategoryLocal(c.categoryId, c.rootCategoryId, c.parentCategoryId, c.categoryName, c.imageUrl, c.commerces, c.backgroundColor, c.fontColor)
        })

        networkDataSource.deleteAllCommerces()
        networkDataSource.insertCommerces(response.commerces!!.map { c ->
            CommerceLocal(
                c.commerceId, c.commerceName, c.description, c.phone, c.address, c.webUrl, c.latitude,
                c.longitude, c.email, c.imageUrl, c.zoneCode, c.zoneDescription,
                c.extraAttributes!!.map { e -> ExtraAttributeLocal(e.code, e.label, e.value, e.type) },
                c.whatsappPhone, c.whatsappMessage, c.twitterUrl, c.instagramUrl, c.youtubeUrl,
                c.facebookUrl, c.linkedinUrl, c.bookTableUrl
            )
        })

        // Unlike categories and commerces, proposals are not cleared; only the ids missing from
        // the response are removed, and then the new entities are inserted.
        val proposalIds = response.proposals!!.proposals!!.map { it.id }
        networkDataSource.deleteProposalsExcept(proposalIds)

        val proposalEntities = response.proposals!!.proposals!!.map { proposal ->
            val isLiked = parser.getLikeStatus(proposal.id)
            val category = storage.findById(proposal.categoryId)
            // The date comes from the first entry of exchangesByUserDates when it has one;
            // otherwise the value returned by getCouponUsed is used.
            val calendar = if (!proposal.exchangesByUserDates.isNullOrEmpty()) {
                Calendar.getInstance().apply {
                    // DATE_FORMAT is a single shared object, so parsing is done while holding its
                    // lock.
                    time = synchronized(DateSerializer.DATE_FORMAT) { DateSerializer.DATE_FORMAT.parse(proposal.exchangesByUserDates.first()) }
                }
            } else {
                parser.getCouponUsed(proposal.id)
            }
            // Proposals without a commerceId get a null commerce.
            val commerce = if (proposal.commerceId != null) {
                cacheDataSource.getCommerceById(proposal.commerceId.toLong())
            } else null
            proposal.toProposal(commerce, category, isLiked, calendar)
        }
        networkDataSource.insertProposals(proposalEntities)
        // This runs after the insert so that the unread count reflects the new proposals.
        proposalsRepository.refreshUnreadCount()
        emit(Unit)
    }.retryWhen { cause, attempt -> shouldRetryDownloadCatalog(cause, attempt) }
}
