/*
 * Coroutine dispatcher base that runs queued tasks one at a time and tracks how many users hold
 * it. Callers pair incrementUseCount with decrementUseCount; when the count drops to zero or below
 * after an unshared user has registered, shutdown runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class EventLoop extends CoroutineDispatcher {
   public static final int INITIAL_COUNT;
   // Shared users are counted in the upper 32 bits, unshared ones in the lower bits.
   public long useCount;
   public boolean shutdownPending;
   public kotlin.collections.ArrayDeque<kotlinx.coroutines.DispatchedTask<?>> taskQueue;

   public final void decrementUseCount(boolean shared) {
      // One shared and one unshared user give 4294967297; each shared release removes 2^32.
      this.useCount -= (long)(shared ? 4294967296L : 1);
      if (this.useCount <= 0L) {
         if (this.shutdownPending) {
            this.shutdown();
         }

      }
   }

   public final void incrementUseCount(boolean shared) {
      this.useCount += (long)(shared ? 4294967296L : 1);
      // Only unshared users arm the shutdown that decrementUseCount triggers.
      if (!shared) {
         this.shutdownPending = true;
      }

   }

   public void shutdown() {
   }

   public final boolean processNextTask() {
      kotlin.collections.ArrayDeque queue = this.taskQueue;
      if (queue != null) {
         kotlinx.coroutines.DispatchedTask task = (kotlinx.coroutines.DispatchedTask)(queue.isEmpty() ? null : queue.removeFirst());
         if (task != null) {
            task.run();
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public long processNextEvent() {
      // Returns 0 after running a task so the caller polls again at once, and Long.MAX_VALUE when
      // nothing was queued.
      return this.processNextTask() ? 0L : Long.MAX_VALUE;
   }

   static {
      INITIAL_COUNT = 0;
   }
}
