/*
 * Delivers each password-change result to its callback on the main dispatcher.
 */
package com.zenrezo.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun changePasswordSuccessHandler(callback: (Unit) -> Unit, value: Unit) {
    withContext(Dispatchers.Main) {
        callback(value)
    }
}
