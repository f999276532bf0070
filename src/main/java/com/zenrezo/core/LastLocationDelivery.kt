/*
 * Passes one location to its callback on the calling thread.
 */
package com.zenrezo.core

import android.location.Location

class LastLocationDelivery(
    private val callback: (Location) -> Unit,
    private val location: Location
) {
    fun deliver() {
        callback(location)
    }
}
