/*
 * Switches to the main dispatcher and hands a proposal-existence flag to its callback, suspending
 * until the callback returns.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun emitProposalExistence(value: Boolean, callback: (Boolean) -> Unit) {
    withContext(Dispatchers.Main) { notifyProposalExistence(value, callback) }
}
