/*
 * Collects current zones from the wrapper's use case and passes each one to the callback on the
 * main thread.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import com.pelretia.salida.Zone

class CurrentZoneCollector(
    private val wrapper: CoreWrapper,
    private val exceptionCallback: ((Throwable) -> Unit)?,
    private val callback: (Zone) -> Unit
) {
    // Errors and zones are both reported on the main thread.
    suspend operator fun invoke() {
        val zones = wrapper.getCurrentZoneUseCase(Unit)
        // collectLatest cancels a pending delivery when a newer zone arrives, and once catch
        // reports an error, collection ends.
        zones.catch { e ->
            withContext(Dispatchers.Main) { exceptionCallback?.invoke(e) }
        }.collectLatest { zone ->
            withContext(Dispatchers.Main) { callback.invoke(zone) }
        }
    }
}
