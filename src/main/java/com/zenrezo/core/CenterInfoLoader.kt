/*
 * Reads the stored center info text and passes it to the callback on the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CatalogLocalDataSource

suspend fun CoreWrapper.loadCenterInfo(callback: (String) -> Unit) {
    val info = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_INFO)
    // When the lookup returns null, the callback is skipped.
    if (info != null) {
        withContext(Dispatchers.Main) {
            callback(info)
        }
    }
}
