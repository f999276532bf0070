package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda of one parameter as Kotlin code takes it (suspend (A) -> R: the argument and the
 * continuation).
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object> {
}
