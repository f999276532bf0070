package unnamed;

/**
 * Store whose writes take a continuation, so setValue and compareAndSet may finish later.
 */
public interface MutableStateStore<T> {
    UnitValue getFlow();

    Object setValue(T value, CoroutineContinuation<? super T> continuation);

    Object compareAndSet(T value, CoroutineContinuation<? super Boolean> continuation);
}
