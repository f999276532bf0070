package unnamed;

/**
 * Hands each result to the consumer and returns the accumulator unchanged.
 */
public final class ResultAccumulator<T, S> implements BiFunction {
	public final ThrowingConsumer<Result2<T>> consumer;

	public ResultAccumulator(ThrowingConsumer<Result2<T>> consumer) {
		this.consumer = consumer;
	}

	@Override
	public final Object apply(Object t, Object resultObject) throws Exception {
		Result2 result = (Result2) resultObject;
		this.consumer.accept(result);
		return t;
	}
}
