/*
 * Generic state store whose setters take a Continuation and return Object, beside a getFlow
 * accessor.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface MutableStateStore<T> {
    UnitValue getFlow();

    Object setValue(T value, Continuation<? super T> continuation);

    Object compareAndSet(T value, Continuation<? super Boolean> continuation);
}
