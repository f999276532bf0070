package com.zenrezo.core.data.rest.datasources.feedback

import com.zenrezo.core.data.rest.request.FeedbackRequest
import com.zenrezo.core.data.rest.services.FeedbackService
import retrofit2.HttpException

class FeedbackNetworkDataSource(private val feedbackService: FeedbackService) {

    suspend fun uploadFeedback(formResponses: ArrayList<String>) {
        val response = feedbackService.uploadFeedback(FeedbackRequest(formResponses))

        // Any non-2xx reply is rethrown as HttpException so callers keep the status code and error
        // body.
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
