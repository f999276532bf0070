package unnamed;

import android.view.View;

public interface WindowInsetsListener {
    /**
     * Receives a view's window insets and returns an insets wrapper as the result.
     */
    WindowInsetsWrapper onApplyWindowInsets(View v, WindowInsetsWrapper insets);
}
