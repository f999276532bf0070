/*
 * Picks one of two callbacks from the completeness flag and calls it in the caller's context.
 */
package com.zenrezo.core

internal fun checkNecessaryDataResultHandler(
    successCallback: (Unit) -> Unit,
    callback: (CoreWrapper.checkNecessaryDataResult) -> Unit,
    isComplete: Boolean
) {
    // True calls successCallback; false reports USER_NOT_COMPLETE through callback instead.
    if (isComplete) {
        successCallback(Unit)
    } else {
        callback(CoreWrapper.checkNecessaryDataResult.USER_NOT_COMPLETE)
    }
}
