/*
 * Thin Handler subclass bound to a given Looper, optionally passing messages through a callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {
   public CallbackHandler(Looper looper, HandlerCallback callback) {
      super(looper, callback);
   }

   public CallbackHandler(Looper looper) {
      super(looper);
   }
}
