/*
 * Runs the wrapper's connect use case with the given name, then signals completion or hands any
 * Exception to exceptionCallback.
 */
package com.zenrezo.core

class ConnectToTaoNetworkBlock internal constructor(
    private val wrapper: CoreWrapper,
    private val name: String,
    private val exceptionCallback: ((Exception) -> Unit)?,
    private val callback: ((Unit) -> Unit),
) {
    suspend operator fun invoke() {
        try {
            wrapper.connectToTaoNetworkUseCase(name)
            // Reached only when the use case returns without throwing.
            callback.invoke(Unit)
        } catch (e: Exception) {
            exceptionCallback?.invoke(e)
        }
    }
}
