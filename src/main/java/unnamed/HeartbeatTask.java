/*
 * Callable that records one heartbeat by storing the current time and the user agent through the
 * controller's storage provider. It locks on the controller, so it runs one at a time with other
 * code synchronized on that controller.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartbeatTask implements Callable {
   public final DefaultHeartBeatController heartbeatController;

   @Override
   public final Object call() {
      DefaultHeartBeatController controller = this.heartbeatController;
      synchronized(controller) {
         controller.storageProvider.get().storeHeartBeat(System.currentTimeMillis(), controller.userAgentProvider.get().getUserAgent());
         // Returns null; callers learn only that the write finished.
         return null;
      }
   }

   public HeartbeatTask(DefaultHeartBeatController controller) {
      this.heartbeatController = controller;
   }
}
