package unnamed;

/** Play services' connection callbacks under the name the telemetry client takes. */
public interface ConnectionCallback extends ConnectionCallbacks {
}
