/*
 * A context element that can report the cancellation exception that ended it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableScope extends ContextElement {
  public abstract CancellationException getCancellationException();
}
