package unnamed;

/**
 * A one-argument callback (the core's (T) -> Unit).
 */
public interface Invokable extends Function1 {
}
