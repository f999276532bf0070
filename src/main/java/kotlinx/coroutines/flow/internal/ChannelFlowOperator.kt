/*
 * Hands the collector straight to this operator's g and adds no step of its own.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <S, T> ChannelFlowOperator<S, T>.collectWithContextUndispatchedBody(collector: FlowCollector<T>
) {
    g(collector)
}
