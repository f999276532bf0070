package unnamed;

/**
 * Maps each item to an Iterable and wraps it so its elements can be emitted one by one.
 */
public final class FlatMapIterableFunction<T, U> implements Mapper {
    public final Mapper<? super T, ? extends Iterable<? extends U>> mapper;

    public FlatMapIterableFunction(Mapper<? super T, ? extends Iterable<? extends U>> mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        Object mapped = this.mapper.apply((T) obj);
        // A null Iterable fails here, naming the mapper, rather than later during iteration.
        Preconditions.checkNotNull(mapped, "The mapper returned a null Iterable");
        return new IterableSequence<>((Iterable) mapped);
    }
}
