/*
 * Streams commerces for one zone, switching to the main dispatcher to deliver each list or error.
 */
package com.zenrezo.core

import unnamed.execute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import unnamed.Commerce

internal suspend fun collectCommercesByZone(
    coreWrapper: CoreWrapper,
    zone: String,
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (List<Commerce>) -> Unit
){
    coreWrapper.getCommercesByZoneUseCase.execute(zone)
        .catch { throwable ->
            withContext(Dispatchers.Main) { exceptionCallback?.invoke(throwable) }
        }
        .collectLatest { result ->
            withContext(Dispatchers.Main) {
                callback(result)
            }
        }
}
