/*
 * Passes one emitted list of buildings straight to the caller's callback.
 */
package com.zenrezo.core

import com.pelretia.salida.Building

internal inline fun invokeSalidaBuildingsResultCallback(callback: (List<Building>) -> Unit, items: List<Building>) {
    callback(items)
}
