/*
 * Lets a thread wait on a latch with a count of one until a success or failure listener fires;
 * either outcome releases the waiter, and later calls have no further effect.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class SyncLatchCallback implements SuccessListener, FailureListener {
  public final CountDownLatch latch = new CountDownLatch(1);

  public final void onFailure(Exception exception) {
    this.latch.countDown();
  }

  public final void onSuccess(Object obj) {
    this.latch.countDown();
  }
}
