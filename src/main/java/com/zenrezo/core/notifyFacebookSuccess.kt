/*
 * Invokes the success callback; facebookLoginSuccessOnIo calls this on the main dispatcher.
 */
package com.zenrezo.core

internal fun notifyFacebookSuccess(callback: (Unit) -> Unit, x: Unit) {
    callback.invoke(x)
}
