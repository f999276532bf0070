/*
 * Calls the callback with the email string, on whatever thread invokes it.
 */
package com.zenrezo.core

internal fun deliverCenterEmail(callback: (String) -> Unit, email: String) = callback(email)
