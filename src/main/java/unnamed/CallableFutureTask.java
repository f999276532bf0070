/*
 * Runs a Callable on whatever thread executes it and completes the TaskFuture behind the completer
 * with the result. Any Exception thrown by the call goes to the completer's setException instead.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Callable;

public final class CallableFutureTask implements Runnable {
  public final Callable callable;
  public final TaskFuture.FutureCompleter completer;

  public CallableFutureTask(Callable callable, TaskFuture.FutureCompleter completer) {
    this.callable = callable;
    this.completer = completer;
  }

  @Override
  public final void run() {
    try {
      Object result = callable.call();
      // The completer must be a TaskFuture.CompleterImpl, whose future field is completed directly
      // here.
      TaskFuture future = ((TaskFuture.CompleterImpl) completer).future;
      // A null result is stored as the future's null sentinel
      Object value = result == null ? AbstractResolvableFuture.h : result;
      if (AbstractResolvableFuture.f.b(future, null, value)) {
        AbstractResolvableFuture.h(future);
      }
    } catch (Exception e) {
      ((TaskFuture.CompleterImpl) completer).setException(e);
    }
  }
}
