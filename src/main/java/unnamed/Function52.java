package unnamed;

/**
 * A function type with five argument types and a result type.
 *
 * @param <T1> the first argument type
 * @param <T2> the second argument type
 * @param <T3> the third argument type
 * @param <T4> the fourth argument type
 * @param <T5> the fifth argument type
 * @param <R> the result type
 */
public interface Function52<T1, T2, T3, T4, T5, R> {
}
