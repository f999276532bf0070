/*
 * Sets the held target enabled when run, so enabling can be posted as a deferred task.
 */
package unnamed;

public final class EnableRunnable implements Runnable {
    public final Enableable target;

    public EnableRunnable(Enableable target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.setEnabled(true);
    }
}
