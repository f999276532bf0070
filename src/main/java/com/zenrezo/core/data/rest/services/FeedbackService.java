/*
 * Posts user feedback as the request body to /v1/feedback.
 */
package com.zenrezo.core.data.rest.services;

import com.zenrezo.core.data.rest.request.FeedbackRequest;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface FeedbackService {
    /**
     * A Response wrapping Unit carries no body, so success is read from the HTTP status.
     */
    @POST("/v1/feedback")
    Object uploadFeedback(@Body FeedbackRequest feedback,
                                Continuation<? super Response<Unit>> cont);
}
