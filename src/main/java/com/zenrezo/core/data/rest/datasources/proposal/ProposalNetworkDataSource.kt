/*
 * Marks one proposal as read through the proposal service. A non-2xx reply throws a plain
 * Exception that carries no HTTP status.
 */
package com.zenrezo.core.data.rest.datasources.proposal

import com.zenrezo.core.data.rest.awaitCall
import com.zenrezo.core.data.rest.services.ProposalService
import retrofit2.Response

class ProposalNetworkDataSource(val proposalService: ProposalService, val token: String) {

    suspend fun setProposalAsRead(proposalId: Long) {
        val response = awaitCall<Response<Unit>> { proposalService.setProposalAsRead(proposalId, it) }

        if (!response.isSuccessful) {
            throw Exception("Error setting proposal as read")
        }
    }
}
