package unnamed;

/** The common SDK's background executor for its network tasks (one per CommonProvider). */
public final class IpProvider extends UpstreamOperator implements TaskContext {
}
