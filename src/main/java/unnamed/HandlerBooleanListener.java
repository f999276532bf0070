/*
 * Forwards each boolean change to the owner's handler as a message with what 1 and the boxed value
 * as obj, so it is handled on that handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class HandlerBooleanListener implements StateNotifier.ValueListener {
    public final SignInHost owner;

    public HandlerBooleanListener(SignInHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onValueChanged(boolean newValue) {
        Handler handler = owner.handler;
        handler
                .sendMessage(
                        handler
                                .obtainMessage(
                                        1, Boolean.valueOf(newValue)
                                )
                );
    }
}
