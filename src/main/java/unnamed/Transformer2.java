package unnamed;

/**
 * Single-method mapping from an input value to an output value.
 */
public interface Transformer2<I, O> {
    O apply(I input);
}
