/*
 * Shared no-op continuation with the empty coroutine context. resumeWith ignores whatever result
 * it gets, so both values and failures passed to it are dropped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
   public static final EmptyContinuation INSTANCE;
   public static final EmptyCoroutineContext CONTEXT;

   @Override
   public final CoroutineContext getContext() {
      return CONTEXT;
   }

   @Override
   public final void resumeWith(Object result) {
   }

   static {
      EmptyContinuation instance = new EmptyContinuation();
      INSTANCE = instance;
      CONTEXT = EmptyCoroutineContext.INSTANCE;
   }
}
