/*
 * Abstract view lookup by id, plus a readiness flag that subclasses implement.
 */
package unnamed;

import android.view.View;

public abstract class ViewSource {
    public abstract View findViewById(int id);

    public abstract boolean isReady();
}
