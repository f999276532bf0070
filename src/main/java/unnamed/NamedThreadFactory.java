package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * A thread factory that gives every thread the same name and the highest priority.
 */
public final class NamedThreadFactory implements ThreadFactory {
  public final String namePrefix;

  /**
   * @param namePrefix The name given to each thread.
   */
  public NamedThreadFactory(String namePrefix) {
    this.namePrefix = namePrefix;
  }

  @Override
  public final Thread newThread(Runnable r) {
    // Threads are not numbered, so every thread carries namePrefix unchanged. Daemon status is
    // inherited from the creating thread.
    Thread thread = new Thread(r, namePrefix);
    thread.setPriority(Thread.MAX_PRIORITY);
    return thread;
  }
}
