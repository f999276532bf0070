/*
 * Wraps a mapper that returns an Iterable as an RxJava function whose result is an observable
 * emitting that Iterable's elements, the shape a flat-map step needs.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFromIterable;

public final class FlatMapIterableFunction<T, U> implements Function {
    public final Function<? super T, ? extends Iterable<? extends U>> mapper;

    public FlatMapIterableFunction(Function<? super T, ? extends Iterable<? extends U>> mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Object mapped = this.mapper.apply((T) obj);
        // A null Iterable is rejected here with this message, before it could reach the
        // observable.
        Preconditions.checkNotNull(mapped, "The mapper returned a null Iterable");
        return new ObservableFromIterable<>((Iterable) mapped);
    }
}
