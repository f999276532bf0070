/*
 * SpinnerAdapter that can be refreshed and reports the theme for its drop-down views.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.SpinnerAdapter;

public interface ThemedSpinnerAdapter extends SpinnerAdapter {

  void refresh();

  Resources.Theme getDropDownViewTheme();
}
