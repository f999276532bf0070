/*
 * Runnable whose work is chosen by type when it runs. A type of 0 hands the target to
 * CallbackView.runDeferred. Every other value treats the target as a SearchView and takes input
 * focus and the soft keyboard away from its text field.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.search.SearchView;

public final class SearchViewTask implements Runnable {
  public final KeyEvent.Callback target;
  public final int type;

  public SearchViewTask(KeyEvent.Callback target, int id) {
    this.type = id;
    this.target = target;
  }

  @Override
  public final void run() {
    switch(type){
      case 0:
        // The cast means type 0 must be paired with a CallbackView target; any other pairing fails
        // with ClassCastException.
        CallbackView.runDeferred((CallbackView)target);return;
      default: break;
    }

    // Any other type clears the search view's focus and hides the keyboard.
    {
      SearchView searchView = (SearchView) target;
      EditText editText = searchView.o;

      editText.clearFocus();

      View toolbar = searchView.G;

      if (toolbar != null) {
        toolbar.requestFocus();
      }

      // When this flag is set and a controller is found, the keyboard is hidden through that
      // controller and the InputMethodManager path below is skipped. Otherwise the code falls
      // through to that path.
      if (searchView.L) {
        KeyboardInsetsController controller = ib3.h(editText);

        if (controller != null) {
          controller.impl.hideKeyboard();

          return;
        }
      }

      InputMethodManager manager;
      Context context = editText.getContext();
      Object lock = AppContainer.lock;
      manager = AppContainer.SystemServices.getSystemService(
        context, InputMethodManager.class);

      // When no InputMethodManager service is available, nothing more is done.
      if (manager != null) {
        InputMethodManager inputMethodManager = manager;
        inputMethodManager.hideSoftInputFromWindow(
          editText.getWindowToken(), 0);
      }
    }
  }
}
