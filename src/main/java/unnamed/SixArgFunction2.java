/*
 * Generic type with six input type parameters, one result type parameter and no methods.
 */
package unnamed;

public interface SixArgFunction2<T1, T2, T3, T4, T5, T6, R> {}
