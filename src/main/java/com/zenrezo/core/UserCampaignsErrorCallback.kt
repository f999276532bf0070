/*
 * Hands a campaigns error to the optional callback, dropping it when null.
 */
package com.zenrezo.core

internal inline fun invokeUserCampaignsErrorCallback(noinline exceptionCallback: ((Throwable) -> Unit)?, e: Throwable) {
    exceptionCallback?.invoke(e)
}
