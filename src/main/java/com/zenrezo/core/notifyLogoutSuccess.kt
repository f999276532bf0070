/*
 * Invokes the logout callback; logoutCallbackOnIo calls this on the main dispatcher.
 */
package com.zenrezo.core

internal fun notifyLogoutSuccess(callback: (Unit) -> Unit, x: Unit) {
    callback.invoke(x)
}
