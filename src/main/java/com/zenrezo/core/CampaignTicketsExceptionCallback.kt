/*
 * Forwards a tickets error to its callback, or ignores it when null.
 */
package com.zenrezo.core

fun campaignTicketsExceptionCallback(
    exceptionCallback: ((Throwable) -> Unit)?,
    e: Throwable
) = exceptionCallback?.invoke(e)
