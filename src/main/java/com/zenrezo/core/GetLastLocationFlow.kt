/*
 * Runs the last-location use case and forwards each location to the success callback through a
 * collector; an upstream failure goes to an error handler instead.
 */
package com.zenrezo.core

import unnamed.execute
import android.location.Location
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

class GetLastLocationFlow(
    private val wrapper: CoreWrapper,
    private val exceptionCallback: (Throwable) -> Unit,
    private val callback: (Location) -> Unit
) {
    suspend fun run() {
        // catch covers only failures before it and then ends the flow; collectLatest cancels an
        // unfinished delivery when a newer location arrives.
        this.wrapper.getLastLocationUseCase.execute(Unit).catch { LastLocationErrorHandler(exceptionCallback).handle(it) }
            .collectLatest { LastLocationCollector(callback).emit(it) }
    }
}
