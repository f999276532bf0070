package unnamed;

import android.content.Context;

/**
 * The home screen as its presenter sees it.
 */
public interface CategoryView {
    Context getContext();
}
