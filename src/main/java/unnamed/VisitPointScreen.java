package unnamed;

import android.content.Context;

/**
 * The visit list screen.
 */
public interface VisitPointScreen {
    Context getContext();
}
