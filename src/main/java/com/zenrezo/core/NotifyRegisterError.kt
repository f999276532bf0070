/*
 * Forwards the throwable to the callback if one is given, otherwise does nothing; private to this
 * file.
 */
package com.zenrezo.core

@JvmSynthetic
private fun notifyRegisterError(exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) =
    exceptionCallback?.invoke(e)
