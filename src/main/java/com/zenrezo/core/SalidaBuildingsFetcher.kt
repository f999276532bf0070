package com.zenrezo.core

import com.pelretia.salida.Building
import kotlinx.coroutines.flow.catch

/**
 * Fetches the Salida buildings
 *
 * @param exceptionCallback It will be executed on the main thread when the buildings flow throws
 * @param callback It will be executed on the main thread with each emitted list of buildings
 */
internal suspend inline fun CoreWrapper.fetchSalidaBuildings(
    noinline exceptionCallback: ((Throwable) -> Unit)?,
    noinline callback: (List<Building>) -> Unit
) = getSalidaBuildingsUseCase(Unit)
    .catch { e -> handleSalidaBuildingsError(exceptionCallback, e) }
    .collect { list -> handleSalidaBuildingsResult(callback, list) }
