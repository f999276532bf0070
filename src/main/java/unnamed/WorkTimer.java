/*
 * Tracks timeouts per work id in two maps guarded by one lock: timeouts marks an id as active, and
 * listeners holds its callback. stopTimer and TimeoutTask both remove the id from timeouts under
 * the lock, so whichever runs first decides the outcome. A task that runs after its timer was
 * stopped finds nothing and only formats a message. A task that fires removes its listener and
 * calls it at most once, while still holding the lock.
 */
package unnamed;
import androidx.work.Logger;

import java.util.HashMap;
import java.util.Objects;

public final class WorkTimer {
   public static interface TimeoutListener {
      public void onTimeout(WorkId workId);
   }

   public final HashMap timeouts = new HashMap();
   public final HashMap listeners = new HashMap();
   public final Object lock = new Object();
   public final TimerExecutor scheduler;

   static {
      Logger.tagWithPrefix("WorkTimer");
   }

   public WorkTimer(TimerExecutor scheduler) {
      super();
      this.scheduler = scheduler;
   }

   public final void stopTimer(WorkId workSpecId) {
      synchronized (lock) {
         // Stopping removes the listener without calling it, so a stopped timer never reports a
         // timeout.
         if (timeouts.remove(workSpecId) != null) {
            Logger logger = Logger.get();
            Objects.toString(workSpecId);
            logger.getClass();
            this.listeners.remove(workSpecId);
         }
      }
   }

   public static final class TimeoutTask implements Runnable {
      public final WorkTimer owner;
      public final WorkId workSpecId;

      public TimeoutTask(WorkTimer owner, WorkId workSpecId) {
         super();
         this.owner = owner;
         this.workSpecId = workSpecId;
      }

      @Override
      public final void run() {
         synchronized (owner.lock) {
            if(owner.timeouts.remove(workSpecId) != null) {
               TimeoutListener listener = (TimeoutListener) owner.listeners.remove(workSpecId);
               if (listener != null) listener.onTimeout(workSpecId);
            } else {
               Logger logger = Logger.get();
               String.format("Timer with %s is already marked as complete.", workSpecId);
               logger.getClass();
            }
         }
      }
   }
}
