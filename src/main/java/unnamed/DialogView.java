/*
 * Contract for a dialog that can be shown, dismissed, queried for visibility and asked for its
 * controller.
 */
package unnamed;

public interface DialogView {

  boolean isShowing();
  void show();
  void dismiss();

  DialogController getController();

}
