package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspending mapping of one value (a Kotlin suspend function of one parameter seen from Java).
 */
public interface SuspendMapper extends kotlin.jvm.functions.Function2<Object, Continuation<? super Object>, Object> {
}
