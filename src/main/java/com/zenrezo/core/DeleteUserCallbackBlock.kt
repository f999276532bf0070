/*
 * Passes the stored Unit result to callback when invoked.
 */
package com.zenrezo.core

class DeleteUserCallbackBlock internal constructor(
    private val callback: ((Unit) -> Unit),
    private val result: Unit,
) {
    suspend operator fun invoke() {
        callback.invoke(result)
    }
}
