package unnamed;

/** The upstream stream a Transformer is built on. */
public abstract class SourceStream<T> extends DataStream<T> {
}
