package unnamed;

/**
 * Represents a function with 8 arguments.
 *
 * @param <T1> Argument 1 of the input of this function
 * @param <T2> Argument 2 of the input of this function
 * @param <T3> Argument 3 of the input of this function
 * @param <T4> Argument 4 of the input of this function
 * @param <T5> Argument 5 of the input of this function
 * @param <T6> Argument 6 of the input of this function
 * @param <T7> Argument 7 of the input of this function
 * @param <T8> Argument 8 of the input of this function
 * @param <R> Return type
 */
public interface Function9<T1, T2, T3, T4, T5, T6, T7, T8, R> {
}
