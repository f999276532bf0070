package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CatalogLocalDataSource

/**
 * The stored-address lookup runs in the caller's context; only the delivery switches to Main.
 */
internal suspend fun CoreWrapper.loadCenterAddress(callback: (String) -> Unit) {
    // The callback is only invoked when an address is stored.
    cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_ADDRESS)?.let { address ->
        withContext(Dispatchers.Main) { deliverCenterAddress(callback, address) }
    }
}
