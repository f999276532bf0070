/*
 * Turns each emitted user into a flag saying whether its mandatory fields are complete, for the
 * result handler.
 */
package com.zenrezo.core

import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.collect

internal suspend fun CoreWrapper.runCheckNecessaryDataFlow(
    successCallback: (Unit) -> Unit,
    callback: (CoreWrapper.checkNecessaryDataResult) -> Unit
) {
    // Without a catch, any use-case error goes to the caller, and the callbacks run in the
    // collector's context.
    getUserUseCase(Unit).map { it.hasMandatoryFieldsCompleted() }
        .collect { isComplete ->
            checkNecessaryDataResultHandler(successCallback, callback, isComplete)
        }
}
