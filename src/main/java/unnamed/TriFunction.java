/*
 * Generic interface over three argument types and a result; it declares no methods.
 */
package unnamed;

public interface TriFunction<T1, T2, T3, R> {
}
