package com.zenrezo.core

/**
 * Hands an error while loading proposals by user type to the caller, if a callback was given.
 *
 * @param [exceptionCallback] The callback to invoke with the error
 * @param [it] The error to invoke the callback with
 */
internal fun invokeUserTypeExceptionCallback(
    exceptionCallback: ((Throwable) -> Unit)?,
    it: Throwable
) {
    // A null callback drops the error; runs on the caller's thread.
    exceptionCallback?.invoke(it)
}
