package unnamed;

import android.os.Handler;

/** Handler.Callback under the name the handlers take. */
public interface HandlerCallback extends Handler.Callback {
}
