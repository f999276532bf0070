/*
 * Coroutine Job that also offers value and error delivery through methods that each return a
 * boolean.
 */
package unnamed;

import kotlinx.coroutines.Job;

public interface SafeEmitter<T> extends Job {

  boolean tryOnSuccess(T value);

  boolean tryOnError(Throwable throwable);
}
