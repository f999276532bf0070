/*
 * A suspending callback: consume takes one item and a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendConsumer<T> 
{
    Object consume(T item, Continuation<? super UnitValue> continuation);
}
