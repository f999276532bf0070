/*
 * Supplies an Android Context through a single getter.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {

  Context getContext();
}
