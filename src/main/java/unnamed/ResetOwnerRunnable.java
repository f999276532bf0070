/*
 * When run, clears the owner's pending field to null.
 */
package unnamed;

public final class ResetOwnerRunnable
  implements Runnable
{
  public final DelayedCleanupHost owner;
  
  public ResetOwnerRunnable(DelayedCleanupHost cleanupHost)
  {
    owner = cleanupHost;
  }
  
  public final void run()
  {
    owner.pending = null;
  }
}
