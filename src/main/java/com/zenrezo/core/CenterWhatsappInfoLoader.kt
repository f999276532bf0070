/*
 * Appends a phone number to the caller's list and reports the whole list on the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun addWhatsappInfo(
    whatsappInfo: MutableList<String>,
    phone: String,
    callback: (List<String>) -> Unit
) {
    withContext(Dispatchers.Main) {
        // The caller's list is changed in place, so the number stays in the list after this
        // returns.
        whatsappInfo.add(phone)
        callback(whatsappInfo)
    }
}
