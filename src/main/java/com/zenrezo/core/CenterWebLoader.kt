package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CatalogLocalDataSource

/**
 * The callback runs on Main only when a web value is stored.
 */
suspend fun CoreWrapper.loadCenterWeb(callback: (String) -> Unit) {
    val web = catalogLocalDataSource.store.read(CatalogLocalDataSource.CENTER_WEB) as String?
    if (web != null) {
        withContext(Dispatchers.Main) {
            callback(web)
        }
    }
}
