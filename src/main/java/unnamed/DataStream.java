package unnamed;

/** A stream of T values (a Transformer is one, derived from an upstream stream). */
public abstract class DataStream<T> {
}
