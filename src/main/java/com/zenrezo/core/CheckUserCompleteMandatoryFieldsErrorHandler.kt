package com.zenrezo.core

internal fun checkUserCompleteMandatoryFieldsErrorHandler(
    exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) {
    // A null callback drops the error, and nothing is rethrown.
    if (exceptionCallback != null) {
        exceptionCallback(e)
    }
}
