/*
 * Runs query-parameter parsing on the URL, then invokes the callback with Unit.
 */
package com.zenrezo.core

private suspend fun CoreWrapper.updateUserTally(callback: (Unit) -> Unit, url: String) {
    menuButtonsUrlUtils.queryParamsFromUrl(url)
    callback.invoke(Unit)
}
