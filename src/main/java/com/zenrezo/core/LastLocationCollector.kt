/*
 * Flow collector that switches to the main dispatcher for each location and passes it to the
 * callback through a one-shot delivery object.
 */
package com.zenrezo.core

import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class LastLocationCollector(private val callback: (Location) -> Unit) : FlowCollector<Location> {

    /**
     * emit suspends until the callback returns, so upstream waits for each delivery.
     */
    override suspend fun emit(value: Location) = withContext(Dispatchers.Main) {
        LastLocationDelivery(callback, value).deliver()
    }
}
