package unnamed;

import android.os.Message;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayDeque;

/**
 * A connection of the messaging IPC client to Play services: its state (0 not bound, 1 binding,
 * 2 connected, 4 failed), the messenger once bound, and the messages waiting to be sent on it.
 */
public final class IpcConnection {
    public final MessengerIpcClient client;
    public final ArrayDeque<Message> waiting = new ArrayDeque<>();
    public int state;
    public IpcMessenger messenger;

    public IpcConnection(MessengerIpcClient client) {
        this.client = client;
    }

    /** Sends the waiting messages while connected; a send that fails fails the connection. */
    public synchronized void sendWaiting() {
        while (state == 2 && !waiting.isEmpty()) {
            Message message = waiting.poll();
            try {
                messenger.send(message);
            } catch (RemoteException e) {
                fail(2, e.getMessage());
            }
        }
    }

    /** The connection is given up: the waiting messages are dropped and every open request fails. */
    public synchronized void fail(int code, String reason) {
        Log.d("MessengerIpcClient", "Disconnected (" + code + "): " + reason);
        state = 4;
        waiting.clear();
        synchronized (client) {
            for (int i = 0; i < client.pendingRequests.size(); i++) {
                client.pendingRequests.valueAt(i).fail(new IpcRequestException(reason, null));
            }
            client.pendingRequests.clear();
            client.checkIdle();
        }
    }
}
