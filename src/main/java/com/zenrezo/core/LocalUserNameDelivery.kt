/*
 * Forwards a possibly null name to its callback unchanged, with a null value included.
 */
package com.zenrezo.core

class LocalUserNameDelivery(
    private val callback: (String?) -> Unit,
    private val name: String?
) {
    fun deliver() {
        callback(name)
    }
}
