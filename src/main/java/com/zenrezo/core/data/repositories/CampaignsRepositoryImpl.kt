/*
 * Loads campaigns and their tickets from the remote service as one-shot flows. Each method sends
 * one or two awaitCall requests to dataSource.service, maps the response list to domain objects
 * and emits a single value. No request runs until the flow is collected, and each collection
 * fetches again. All flows share one retry rule: because retryWhen counts attempts from zero, a
 * failing request runs at most four times.
 */
package com.zenrezo.core.data.repositories

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.responses.CampaignResponse
import com.zenrezo.core.data.rest.responses.campaign.TicketResponse
import com.zenrezo.core.domain.exceptions.AppHandledException
import com.zenrezo.core.domain.poko.campaign.Campaign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException
import unnamed.CampaignsDataSource
import unnamed.TicketItem

class CampaignsRepositoryImpl(private val dataSource: CampaignsDataSource) {

    fun getCampaigns(): Flow<List<Campaign>> {
        return flow {
            val campaigns: List<Campaign> = awaitCall<List<CampaignResponse>> { dataSource.service.getCampaigns(true, dataSource.token, it) }.map { it.toCampaign() }
            emit(campaigns)
        }.retryWhen { cause, attempt ->
            // Up to three retries, never for handled errors or HTTP client errors
            !(cause is AppHandledException || (cause is HttpException && cause.code() < 500)) && attempt < 3
        }
    }

    /**
     * Looks the id up first in the getCampaigns list, and only when that has no match in the CRM
     * list, so a match in the first list takes precedence.
     */
    fun getCampaignById(campaignId: Long): Flow<Campaign> {
        return flow {
            val campaigns: List<Campaign> = awaitCall<List<CampaignResponse>> { dataSource.service.getCampaigns(true, dataSource.token, it) }
                .map { it.toCampaign() }.filter { it.id == campaignId }
            // The CRM request is sent only when the first list has no campaign with this id.
            val outboundCampaigns: List<Campaign> = if (campaigns.isNotEmpty()) campaigns else {
                awaitCall<List<CampaignResponse>> { dataSource.service.getCrmCampaigns(dataSource.token, it) }.map { it.toCampaign() }
                    .filter { it.id == campaignId }
            }
            // If several campaigns share the id, the first is emitted; if neither list has it,
            // indexing throws IndexOutOfBoundsException, which the retry rule retries, so both
            // lists are fetched again.
            emit(outboundCampaigns[0])
        }.retryWhen { cause, attempt ->
            !(cause is AppHandledException || (cause is HttpException && cause.code() < 500)) && attempt < 3
        }
    }

    /**
     * The service returns every CRM campaign; the type filter is applied here, so an unmatched
     * type emits an empty list rather than failing.
     */
    fun getCampaignsByType(type: Campaign.CampaignType): Flow<List<Campaign>> {
        return flow {
            emit(
                awaitCall<List<CampaignResponse>> { dataSource.service.getCrmCampaigns(dataSource.token, it) }
                    .map { it.toCampaign() }
                    .filter { it.type == type }
            )
        }.retryWhen { cause, attempt ->
            !(cause is AppHandledException || (cause is HttpException && cause.code() < 500)) && attempt < 3
        }
    }

    fun getCampaignsTickets(campaignId: Long): Flow<List<TicketItem>> {
        return flow {
            // Only each ticket's code and createdAt are kept in the emitted items.
            emit(awaitCall<List<TicketResponse>> { dataSource.service.getTickets(campaignId, it) }.map { TicketItem(it.code, it.createdAt) })
        }.retryWhen { cause, attempt ->
            !(cause is AppHandledException || (cause is HttpException && cause.code() < 500)) && attempt < 3
        }
    }

    fun getCrmCampaigns(): Flow<List<Campaign>> {
        return flow {
            emit(awaitCall<List<CampaignResponse>> { dataSource.service.getCrmCampaigns(dataSource.token, it) }.map { it.toCampaign() })
        }.retryWhen { cause, attempt ->
            !(cause is AppHandledException || (cause is HttpException && cause.code() < 500)) && attempt < 3
        }
    }
}
