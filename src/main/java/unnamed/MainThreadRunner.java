package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadRunner {
  public final RunOnceTask task;
  /**
   * Bound to the main looper whatever thread builds this runner.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public MainThreadRunner(Runnable delegate) {
    this.task = new RunOnceTask(delegate);
  }

  public final class RunOnceTask implements Runnable {
    public final Runnable delegate;
    public boolean expired = false;

    public RunOnceTask(Runnable delegate) {
      this.delegate = delegate;
    }

    @Override
    public final void run() {
      // expired is set only after the delegate returns. If the delegate throws, it stays false.
      this.delegate.run();
      this.expired = true;
    }
  }
}
