package com.zenrezo.core

import kotlinx.coroutines.flow.collect

internal suspend fun CoreWrapper.runCheckNecessaryDataFlow(
    successCallback: (Unit) -> Unit,
    callback: (CoreWrapper.checkNecessaryDataResult) -> Unit
) {
    // No catch here, so a mapper failure propagates to the caller.
    checkUserCompleteMapper(Unit)
        .collect { isComplete ->
            checkNecessaryDataResultHandler(successCallback, callback, isComplete)
        }
}
