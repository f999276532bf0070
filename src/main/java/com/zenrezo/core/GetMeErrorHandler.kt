/*
 * Delivers a failure to the optional exception callback on the main dispatcher, so the callback
 * runs on Android's main thread whatever coroutine context calls handle.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetMeErrorHandler(private val exceptionCallback: ((Throwable) -> Unit)?) {

    suspend fun handle(error: Throwable) = withContext(Dispatchers.Main) {
        GetMeErrorDelivery(exceptionCallback, error).deliver()
    }
}
