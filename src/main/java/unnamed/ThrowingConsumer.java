/*
 * Single-method consumer whose accept may throw any Exception to its caller.
 */
package unnamed;

public interface ThrowingConsumer<T> {

    void accept(T value) throws Exception;
}
