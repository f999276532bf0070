/*
 * One-way request that needs an acknowledgment: a response completes it with null only when its
 * ack flag is true, and a missing flag counts as false and fails it.
 */
package unnamed;

import android.os.Bundle;

public final class AckRequest extends OneWayRequest<Void> {
    public AckRequest(int what, Bundle data) {
        super(what, 2, data);
    }

    @Override
    public void handleResponse(Bundle data) {
        if (data.getBoolean("ack", false)) {
            complete(null);
        } else {
            fail(new IpcRequestException("Invalid response to one way request", null));
        }
    }

    @Override
    public boolean requiresAck() {
        return true;
    }
}
