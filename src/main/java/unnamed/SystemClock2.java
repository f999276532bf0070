package unnamed;

/**
 * Wall-clock time, which can jump when the device clock is changed.
 */
public final class SystemClock2 implements Clock
{
  @Override
  public final long now()
  {
    return System.currentTimeMillis();
  }
}
