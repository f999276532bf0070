package unnamed;

/**
 * Takes items one at a time and reports completion through the continuation.
 */
public interface SuspendConsumer<T> 
{
    Object consume(T item, SuspendContinuation<? super UnitValue> continuation);
}
