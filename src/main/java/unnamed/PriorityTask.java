/*
 * Runnable wrapping either a RequestContext, run through execute (kind 0), or a plain Runnable
 * (kind 1); the constructor used picks the kind.
 */
package unnamed;

public final class PriorityTask implements Runnable {
	public final int kind;
	public final Object payload;

	public PriorityTask(RequestContext task) {
		this.kind = 0;
		this.payload = task;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				((RequestContext) this.payload).execute();
				return;
			default:
				// Priority 0 is THREAD_PRIORITY_DEFAULT, set on the calling thread before the task
				// runs.
				android.os.Process.setThreadPriority(0);
				Runnable runnable = (Runnable) this.payload;
				runnable.run();
				return;
		}
	}

	public PriorityTask(Runnable task) {
		this.kind = 1;
		this.payload = task;
	}
}
