/*
 * State step for an RxJava generator: apply hands the emitter to the consumer, lets its exceptions
 * propagate, and returns the state unchanged.
 */
package unnamed;

import io.reactivex.Emitter;

import io.reactivex.functions.BiFunction;

public final class ResultAccumulator<T, S> implements BiFunction {
	public final ThrowingConsumer<Emitter<T>> consumer;

	public ResultAccumulator(ThrowingConsumer<Emitter<T>> consumer) {
		this.consumer = consumer;
	}

	@Override
	public final Object apply(Object t, Object resultObject) throws Exception {
		Emitter result = (Emitter) resultObject;
		this.consumer.accept(result);
		return t;
	}
}
