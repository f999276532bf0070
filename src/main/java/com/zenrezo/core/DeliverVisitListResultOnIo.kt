/*
 * Switches to the Main dispatcher and passes the value to deliverVisitListResult; being private,
 * it is callable only within this file.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmSynthetic
private suspend fun deliverVisitListResultOnIo(callback: (Unit) -> Unit, value: Unit) = withContext(Dispatchers.Main) { deliverVisitListResult(callback, value) }
