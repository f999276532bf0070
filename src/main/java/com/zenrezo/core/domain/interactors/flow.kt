package com.zenrezo.core.domain.interactors

import com.zenrezo.core.domain.exceptions.AppHandledException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen
import retrofit2.HttpException

// Retries failures that are neither app-handled nor 4xx responses, up to 3 times with exponential backoff.
fun <T> Flow<T>.withRetries(): Flow<T> =
    retryWhen { cause, attempt ->
        val shouldRetry = cause !is AppHandledException &&
            (cause !is HttpException || cause.code() >= 500) &&
            attempt < 3
        if (shouldRetry) {
            // Attempt counts from 0, so the waits are 300 ms, 600 ms and then 1200 ms.
            val delayMs = (1 shl attempt.toInt()) * 300L
            delay(delayMs)
        }
        // Returning false passes the cause on to the collector.
        shouldRetry
    }
