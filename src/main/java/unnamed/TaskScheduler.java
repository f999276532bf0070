package unnamed;

/**
 * Where a common-SDK network task runs. The common SDK's schedulers are UpstreamOperators.
 */
public interface TaskScheduler {
}
