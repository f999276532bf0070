/*
 * Passes an error to an optional handler; a null handler ignores it.
 */
package com.zenrezo.core

internal fun notifyVisitListError(exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) {
    exceptionCallback?.invoke(e)
}
