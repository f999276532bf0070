package unnamed;

/** Where a common-SDK user task runs: a TaskScheduler (UpstreamOperator) by another name. */
public interface TaskContext extends TaskScheduler {
}
