package unnamed;

/**
 * Where a common-SDK network task runs. The common SDK's schedulers are UpstreamOperators.
 */
public interface TaskScheduler {

    /** A scheduled task's handle: the target that takes the task's surface and the owner that dispatches it. */
    final class TaskHandle {
        public final SurfaceTarget target;
        public final Owner owner;

        public TaskHandle(SurfaceTarget target, Owner owner) {
            this.target = target;
            this.owner = owner;
        }
    }

    /** Takes the surface a task captured. */
    interface SurfaceTarget {
        void onSurface(android.view.Surface surface);
    }

    /** Dispatches the task again. */
    interface Owner {
        void dispatch();
    }
}
