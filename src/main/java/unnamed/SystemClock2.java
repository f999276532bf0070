/*
 * Clock that reports the current wall-clock time in epoch milliseconds.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.Clock;

public final class SystemClock2 implements Clock
{
  @Override
  public final long getTime()
  {
    return System.currentTimeMillis();
  }
}
