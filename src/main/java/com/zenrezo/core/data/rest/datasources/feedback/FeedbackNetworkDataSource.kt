/*
 * Sends the collected form responses, wrapped in one FeedbackRequest, to the feedback service and
 * waits for the reply. A non-2xx reply becomes an HttpException, so returning normally means the
 * upload succeeded.
 */
package com.zenrezo.core.data.rest.datasources.feedback

import com.zenrezo.core.data.rest.request.FeedbackRequest
import com.zenrezo.core.data.rest.request.FeedbackSerializable
import com.zenrezo.core.data.rest.services.FeedbackService
import com.zenrezo.core.data.rest.awaitCall
import retrofit2.HttpException
import retrofit2.Response

class FeedbackNetworkDataSource(private val feedbackService: FeedbackService) {

    suspend fun uploadFeedback(formResponses: ArrayList<FeedbackSerializable>) {
        val response = awaitCall<Response<Unit>> { feedbackService.uploadFeedback(FeedbackRequest(formResponses), it) }

        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
