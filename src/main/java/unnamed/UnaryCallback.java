package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A callback of one argument handed to the core's Kotlin functions (a raw Kotlin function of one
 * parameter, so one class can serve callbacks of several argument types).
 */
@SuppressWarnings("rawtypes")
public interface UnaryCallback extends Function1 {
    @Override
    Object invoke(Object obj);
}
