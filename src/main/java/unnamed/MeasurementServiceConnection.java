package unnamed;

/** The binding to the measurement service, for the connection manager it reports to. */
public final class MeasurementServiceConnection {
    public final ConnectionManager client;

    public MeasurementServiceConnection(ConnectionManager client) {
        this.client = client;
    }
}
