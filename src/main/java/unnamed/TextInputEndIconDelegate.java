/*
 * Adds nothing to EndIconHandler and only forwards the layout to its constructor.
 */
package unnamed;

import com.google.android.material.textfield.EndCompoundLayout;

public final class TextInputEndIconDelegate extends EndIconHandler {
  public TextInputEndIconDelegate(EndCompoundLayout textInputLayout) {
    super(textInputLayout);
  }
}
