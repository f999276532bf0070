package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function under the name InvokeOnCancel gives it. */
public interface UnaryFunction<P, R> extends Function1<P, R> {
}
