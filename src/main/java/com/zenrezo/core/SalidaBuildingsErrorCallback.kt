/*
 * Hands a buildings error to the optional callback, dropping it when null.
 */
package com.zenrezo.core

internal inline fun invokeSalidaBuildingsErrorCallback(noinline exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) {
    exceptionCallback?.invoke(e)
}
