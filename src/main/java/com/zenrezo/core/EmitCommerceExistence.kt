/*
 * Switches to the main dispatcher and hands a commerce-existence flag to its callback through the
 * proposal-existence notifier.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun emitCommerceExistence(value: Boolean, callback: (Boolean) -> Unit) {
    withContext(Dispatchers.Main) { notifyProposalExistence(value, callback) }
}
