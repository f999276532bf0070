package com.zenrezo.core

/**
 * Hands the error to the caller, if a callback was given.
 *
 * @param [exceptionCallback] The callback to invoke with the error
 * @param [it] The error to invoke the callback with
 */
internal fun invokeExceptionCallback(
    exceptionCallback: ((Throwable) -> Unit)?,
    it: Throwable
) {
    // A null callback drops the error silently; nothing is rethrown.
    exceptionCallback?.invoke(it)
}
