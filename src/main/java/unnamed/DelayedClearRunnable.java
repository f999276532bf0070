/*
 * When run, releases the stored token on the owner's delegate target, and only then clears the
 * owner's pending field.
 */
package unnamed;

public final class DelayedClearRunnable implements Runnable {
  public final OwnerHolder owner;
  public final long token;

  @Override
  public final void run() {
    OwnerHolder owner = this.owner;
    owner.delegate.getTarget().release(token);
    owner.pending = null;
  }

  public DelayedClearRunnable(OwnerHolder owner, long token) {
    this.owner = owner;
    this.token = token;
  }
}
