package unnamed;

/** Play services' connection failure listener under the name the telemetry client takes. */
public interface ConnectionFailureListener extends ConnectionFailedListener {
}
