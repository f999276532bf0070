/*
 * With a null callback the error is dropped without notice.
 */
package com.zenrezo.core

internal fun notifyChildrenError(exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) {
    exceptionCallback?.invoke(e)
}
