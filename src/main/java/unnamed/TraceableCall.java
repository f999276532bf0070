/*
 * Declares one operation that takes a CallContext and returns an untyped result.
 */
package unnamed;

public interface TraceableCall<T> {
    Object apply2(CallContext traceContext);
}
