/*
 * A request of kind 1 that waits for a reply. Its result is the reply's "data" sub-bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleRequest extends OneWayRequest<Bundle> {
    public BundleRequest(int requestId, Bundle bundle) {
        super(requestId, 1, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle data = bundle.getBundle("data");
        // A reply without "data" finishes with Bundle.EMPTY, so the result is never null.
        finish(data == null ? Bundle.EMPTY : data);
    }
}
