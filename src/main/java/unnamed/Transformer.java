/*
 * Base stream that produces R values from a source stream of T values held in source.
 */
package unnamed;

public abstract class Transformer<T, R> extends DataStream<R> {
    public final DataStream<T> source;

    public Transformer(final SourceStream source) {
        this.source = source;
    }
}
