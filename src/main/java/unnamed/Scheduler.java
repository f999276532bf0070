/*
 * Contract for handing a Task over together with a millisecond time value.
 */
package unnamed;

public  interface Scheduler
{
  public abstract void schedule(long timeMillis, Task task);
}
