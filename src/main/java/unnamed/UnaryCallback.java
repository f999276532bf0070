package unnamed;

/**
 * A one-argument callback (the core's (T) -> Unit).
 */
public interface UnaryCallback extends Function1 {
}
