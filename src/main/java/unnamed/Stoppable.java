/*
 * Contract for work that can be cancelled and asked whether it has been.
 */
package unnamed;

public interface Stoppable {
  void cancel();

  boolean isCancelled();
}
