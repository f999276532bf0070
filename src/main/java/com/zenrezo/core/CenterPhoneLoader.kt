/*
 * Reads the stored center phone number and delivers it to the callback on the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CatalogLocalDataSource

suspend fun CoreWrapper.loadCenterPhone(callback: (String) -> Unit) {
    val phone = cataloglocalDataSource.dataStore.get(CatalogLocalDataSource.CENTER_PHONE)
    // With no stored phone, nothing is reported.
    if (phone != null) {
        withContext(Dispatchers.Main) {
            callback(phone)
        }
    }
}
