/*
 * Passes the login result to the callback on the calling thread.
 */
package com.zenrezo.core

internal fun deliverLoginResult(
    callback: (Unit) -> Unit,
    x: Unit
) = callback(x)
