/*
 * Passes the result of wrapper.menuButtonsUrlUtils.getDestinationUrl(url) to the callback without
 * switching dispatcher.
 */
package com.zenrezo.core

class DestinationUrlFetcher(
    private val callback: (String) -> Unit,
    private val wrapper: CoreWrapper,
    private val url: String
) {
    suspend operator fun invoke() {
        callback.invoke(wrapper.menuButtonsUrlUtils.getDestinationUrl(url))
    }
}
