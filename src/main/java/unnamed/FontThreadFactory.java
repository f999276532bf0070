/*
 * ThreadFactory that names each thread fonts-androidx and has it set its own priority to 10,
 * Process.THREAD_PRIORITY_BACKGROUND, as it starts.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory
  implements ThreadFactory
{
  public final String name = "fonts-androidx";
  public final int priority = 10;
  
  @Override
  public Thread newThread(Runnable r) { return new PriorityThread(r, this.name, this.priority); }
  
  public static final class PriorityThread extends Thread
  {
    public final int priority;
    
    public PriorityThread(Runnable target, String name, int priority) {
      super(target, name);
      this.priority = priority;
    }
    
    @Override
    public void run()
    {
      // Set inside run because Process.setThreadPriority acts on the calling thread, which here is
      // the new thread itself.
      android.os.Process.setThreadPriority(this.priority);
      super.run();
    }
  }
}
