package unnamed;

/**
 * A two-argument function as Kotlin code takes it ((A, B) -> R, suspend lambdas included).
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
