/*
 * Collects the last-in-building flow and switches to the main dispatcher for both outcomes: a
 * possibly null Building goes to callback, and an upstream error goes to the optional
 * exceptionCallback.
 */
package com.zenrezo.core

import unnamed.execute
import com.pelretia.salida.Building
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

suspend fun CoreWrapper.salidaGetLastInBuildingCollect(
    exceptionCallback: ((Throwable) -> Unit)?,
    callback: (Building?) -> Unit
) = getLastInBuildingUseCase
    .execute(Unit)
    .catch { e ->
        withContext(Dispatchers.Main) {
            // With a null exceptionCallback the error is swallowed and the collection finishes
            // normally.
            exceptionCallback?.invoke(e)
        }
    }
    .collect { building ->
        withContext(Dispatchers.Main) {
            callback(building)
        }
    }
