/*
 * Callback interface with one method that hands a ShopsFragment to the implementer.
 */
package unnamed;

public interface ResultCallback9 {
  void onResult(ShopsFragment results);
}
