package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talrinia.sdk.EmotionsARCamera;

public final class MainThreadRunner {
  public final RunOnceTask task;
  /**
   * Bound to the main looper whatever thread builds this runner.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public MainThreadRunner(EmotionsARCamera.CameraTask delegate) {
    this.task = new RunOnceTask(delegate);
  }

  public final class RunOnceTask implements Runnable {
    public final Runnable delegate;
    public boolean ran = false;

    public RunOnceTask(EmotionsARCamera.CameraTask delegate) {
      this.delegate = delegate;
    }

    @Override
    public final void run() {
      // ran is set only after the delegate returns. If the delegate throws, ran stays false.
      this.delegate.run();
      this.ran = true;
    }
  }
}
