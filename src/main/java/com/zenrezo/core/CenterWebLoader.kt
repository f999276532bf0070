/*
 * Reads the stored center web value and passes it to the callback on the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CatalogLocalDataSource

suspend fun CoreWrapper.loadCenterWeb(callback: (String) -> Unit) {
    val web = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_WEB)
    // The callback is skipped when the lookup returns null.
    if (web != null) {
        withContext(Dispatchers.Main) {
            callback(web)
        }
    }
}
