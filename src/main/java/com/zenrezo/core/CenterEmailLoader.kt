/*
 * Reads the stored center email from the catalog data store and hands it to the callback on the
 * main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CatalogLocalDataSource

suspend fun CoreWrapper.loadCenterEmail(callback: (String) -> Unit) {
    val email = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_EMAIL)
    // A null lookup result means the callback never runs.
    if (email != null) {
        withContext(Dispatchers.Main) {
            callback(email)
        }
    }
}
