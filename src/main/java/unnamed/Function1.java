package unnamed;

/**
 * A one-argument callback as the core facade takes it (Kotlin's (T) -> R).
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
