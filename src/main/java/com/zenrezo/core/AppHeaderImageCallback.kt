/*
 * Hands a header image URI string directly to the supplied callback.
 */
package com.zenrezo.core

fun appHeaderImageCallback(
    callback: (String) -> Unit,
    uri: String
) = callback.invoke(uri)
