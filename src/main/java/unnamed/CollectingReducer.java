/*
 * Adapts a BiConsumer to a BiFunction: apply hands the state and emitter to the consumer and
 * returns the same state unchanged.
 */
package unnamed;

import io.reactivex.Emitter;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.BiFunction;

public final class CollectingReducer<T, S> implements BiFunction {
    public final BiConsumer<S, Emitter<T>> consumer;

    public CollectingReducer(BiConsumer<S, Emitter<T>> consumer) {
        this.consumer = consumer;
    }

    @Override
    public Object apply(Object s, Object t) throws Exception {
        consumer.accept((S) s, (Emitter<T>) t);
        return s;
    }
}
