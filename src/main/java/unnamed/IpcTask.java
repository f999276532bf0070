package unnamed;

/** A job on a messaging IPC connection, by kind: 0 (once connected) sends the messages that waited. */
public final class IpcTask implements Runnable {
    public final int kind;
    public final IpcConnection connection;

    public IpcTask(int kind, IpcConnection connection) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public void run() {
        if (kind == 0) {
            connection.sendWaiting();
        }
    }
}
