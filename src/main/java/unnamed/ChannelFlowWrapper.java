/*
 * Channel flow operator that collects its upstream flow straight into the downstream collector,
 * with no transformation. The context, capacity and overflow policy passed in let the flow
 * machinery fuse and buffer it. Each such change yields a new wrapper around the same upstream
 * flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ChannelFlowWrapper<T> extends ChannelFlowOperator<T, T> {
   @Override
   public final Object flowCollect(kotlinx.coroutines.flow.FlowCollector<? super T> collector, Continuation<? super kotlin.Unit> continuation) {
      Object result = flow.collect(collector, continuation);
      // A suspended collection returns the suspension marker so the caller resumes later;
      // otherwise completion is reported as the unit value.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED?result:UnitValue.INSTANCE;
   }

   public ChannelFlowWrapper(Flow<? extends T> flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
      super(flow, context, capacity, overflow);
   }

   @Override
   public final ChannelFlow<T> create(CoroutineContext context, int capacity, BufferOverflow overflow) {
      // Keeps the same upstream flow and swaps only the context, capacity and overflow policy.
      return new ChannelFlowWrapper<>(this.flow, context, capacity, overflow);
   }
}
