/*
 * Passes a possibly null email to its callback unchanged, so a null value is forwarded rather than
 * filtered.
 */
package com.zenrezo.core

class LocalEmailDelivery(
    private val callback: (String?) -> Unit,
    private val email: String?
) {
    fun deliver() {
        callback(email)
    }
}
