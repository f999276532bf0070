/*
 * Runnable that calls finish() on the held manager's a_4 field when run.
 */
package unnamed;

public final class FinishRunnable implements Runnable {
    public final com.journeyapps.barcodescanner.a activity;

    public FinishRunnable(com.journeyapps.barcodescanner.a manager) {
        this.activity = manager;
    }

    public final void run() {
        this.activity.a_4.finish();
    }
}
