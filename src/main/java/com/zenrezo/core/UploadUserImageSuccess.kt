/*
 * Hands the upload result to the callback on whatever dispatcher the caller is using.
 */
package com.zenrezo.core

internal suspend fun uploadUserImageSuccess(callback: (Unit) -> Unit, x: Unit) {
    callback.invoke(x)
}
