/*
 * Contract for placing a view inside a container and setting its visibility.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public interface ViewAttacher {
    void attachView(ViewGroup container, View viewToAttach);
    void setVisibility(int visibility);
}
