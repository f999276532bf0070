/*
 * Notification stub that wraps each received payload in a PayloadWrapper and passes it to the
 * callback given at construction.
 */
package unnamed;

import android.os.RemoteException;

public final class ProgressForwarder extends NotifyStub {
    public final ProgressCallback callback;

    public ProgressForwarder(final ProgressCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onNotify(final NotifyPayload payload) throws RemoteException {
        this.callback.accept(new PayloadWrapper(payload));
    }
}
