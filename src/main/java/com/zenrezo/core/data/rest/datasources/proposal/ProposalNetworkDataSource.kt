package com.zenrezo.core.data.rest.datasources.proposal

import com.zenrezo.core.data.rest.services.ProposalService

internal class ProposalNetworkDataSource(private val proposalService: ProposalService, private val token: String) {

    suspend fun setProposalAsRead(proposalId: Long) {
        val response = proposalService.setProposalAsRead(proposalId)

        // A non-2xx status surfaces as a plain Exception, not an HttpException.
        if (!response.isSuccessful) {
            throw Exception("Error setting proposal as read")
        }
    }
}
